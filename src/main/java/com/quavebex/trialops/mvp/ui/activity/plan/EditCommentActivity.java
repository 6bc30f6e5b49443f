/*
 * Screen for writing or editing a remark, typed or dictated through a speech recognizer, then sent
 * through one of four injected presenters. initViews attaches the presenters and reads a request
 * map and an optional existing comment from the Intent. It also caps input at 20000 characters and
 * sets up the recognizer. On confirm, onClick writes the text into the map and picks a presenter
 * from the map's keys. That presenter drives showProgress and hideProgress, then calls one of the
 * completed callbacks, which post two refresh events on RxBus and close the screen.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.DisplayRefreshEvent;
import com.quavebex.trialops.mvp.entity.RemarkEntity;
import com.quavebex.trialops.mvp.entity.SecondLevelEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AddMultiRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EditRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveMenuRemarkPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.AddMultiRemarkView;
import com.quavebex.trialops.mvp.view.EditRemarkView;
import com.quavebex.trialops.mvp.view.ReportRemarkView;
import com.quavebex.trialops.mvp.view.SaveMenuRemarkView;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 描述:编辑评论
 */
public class EditCommentActivity extends BaseActivity
    implements SaveMenuRemarkView, EditRemarkView, ReportRemarkView,
    AddMultiRemarkView {

  /**
   * Sends new remarks whose variableType is MENU.
   */
  @Inject
  SaveMenuRemarkPresenterImpl mSaveMenuRemarkPresenterImpl;
  /**
   * Used when the request map holds a reportRemarkDto entry.
   */
  @Inject
  EditRemarkPresenterImpl mEditRemarkPresenterImpl;
  /**
   * Used for variableType 1, 2 or 3, and for any other type whose map has no reportId.
   */
  @Inject
  ReportRemarkPresenterImpl mReportRemarkPresenterImpl;
  /**
   * Used for the remaining variable types when the map carries a reportId.
   */
  @Inject
  AddMultiRemarkPresenterImpl mAddMultiRemarkPresenterImpl;
  TextView midText;
  TextView mConfirm;
  EditText mEtMessage;
  private SpeechRecognizer mAsr;
  /**
   * Request parameters passed in under the Intent key requestMap. Before sending, onClick writes
   * the remark either into this map or into its nested reportRemarkDto map.
   */
  private HashMap<String, Object> mRequestMap;
  /**
   * Comment passed in the Intent. When it is non-null, the title switches to edit mode and the box
   * is prefilled with its remark.
   */
  private SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment
      comment;
  private RxPermissions rxPermissions = null;
  /**
   * Text already in the box when dictation starts. Keeping it means recognized speech is appended
   * to that text instead of replacing it.
   */
  private String originRes;
  /**
   * Collects the recognizer's result chunks. It is reset to an empty string each time
   * startRecognizer runs.
   */
  private String finalRes;
  /**
   * 语音听写监听
   */
  private RecognizerListener mRecognizerListener = new RecognizerListener() {

    @Override
    public void onResult(RecognizerResult recognizerResult, boolean isLast) {
      if (recognizerResult != null) {
        finalRes += recognizerResult.getResultString();
        if (isLast) {
          mEtMessage.setText(originRes + finalRes);
          mEtMessage.setSelection(mEtMessage.getText().length());
          dismissLoadingDialog();
        }
      } else {
        dismissLoadingDialog();
      }
    }

    @Override
    public void onError(SpeechError error) {
      // Any recognition error closes the dictation dialog and shows the recognizer's description
      // of the error.
      dismissLoadingDialog();
      ToastUtils.showShortSafe(error.getErrorDescription());
    }

    @Override
    public void onBeginOfSpeech() {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {

    }

    @Override
    public void onVolumeChanged(int i, byte[] data) {

    }
  };
  private InitListener mInitListener = new InitListener() {

    /**
     * 监听科大讯飞初始化
     * @param i
     */
    @Override
    public void onInit(int i) {

    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.activity_edit_comment;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    // ADJUST_RESIZE keeps the input and buttons visible above the soft keyboard. STATE_HIDDEN
    // keeps the keyboard closed on entry.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    // All four presenters must have this view attached before onClick sends a request through
    // them.
    mSaveMenuRemarkPresenterImpl.attachView(this);
    mEditRemarkPresenterImpl.attachView(this);
    mReportRemarkPresenterImpl.attachView(this);
    mAddMultiRemarkPresenterImpl.attachView(this);
    mConfirm.setText(R.string.save);
    rxPermissions = new RxPermissions(this);
    // Unchecked cast of the Intent extra. If the extra is absent, mRequestMap stays null and
    // confirm sends nothing.
    mRequestMap =
        (HashMap<String, Object>) getIntent().getSerializableExtra("requestMap");
    comment =
        (SecondLevelEntity.DataEntity.MenuDto.ReportItemFieldDto.ReportItemRemarkWithReplyDtos.Comment)
            getIntent().getSerializableExtra("comment");
    if (comment != null) {
      mEtMessage.setText(comment.getRemark());
      midText.setText(R.string.edit_comment);
      // The cursor is placed after the prefilled remark, but only when that remark is non-empty.
      if (!TextUtils.isEmpty(comment.getRemark())) {
        mEtMessage.setSelection(comment.getRemark().length());
      }
    } else {
      midText.setText(R.string.add_comment);
    }
    // LengthFilter truncates input at 20000 characters, so the watcher below never sees a longer
    // text.
    mEtMessage.setFilters(new InputFilter[] {
        new InputFilter.LengthFilter(20000)
    });
    mEtMessage.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Testing for equality is enough because the filter above stops the length at exactly
        // 20000.
        if (editable.toString().length() == 20000) {
          ToastUtils.showShortSafe(
              String.format(EditCommentActivity.this.getString(R.string.max_input_length),
                  20000));
        }
      }
    });
    // The recognizer is created here so it is configured before the voice button can start a
    // session.
    initAsr();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public void editRemarkCompleted(BaseErrorEntity baseErrorEntity) {
    // A null result leaves the screen open. A non-null result posts refresh events 49 and 51 and
    // closes the screen, the same as the other three completed callbacks.
    if (baseErrorEntity != null) {
      RxBus.getInstance().post(new DisplayRefreshEvent(49));
      RxBus.getInstance().post(new DisplayRefreshEvent(51));
      finish();
    }
  }

  @Override
  public void saveMenuRemarkCompleted(BaseErrorEntity baseErrorEntity) {
    if (baseErrorEntity != null) {
      RxBus.getInstance().post(new DisplayRefreshEvent(49));
      RxBus.getInstance().post(new DisplayRefreshEvent(51));
      finish();
    }
  }

  @Override
  public void showProgress(int reqCode) {
    // Only the four remark request codes show the sending dialog; any other code is ignored.
    switch (reqCode) {
      case HostType.REPORT_REMARK:
      case HostType.ADD_MULTI_REMARK:
      case HostType.SAVE_MENU_MARK:
      case HostType.EDIT_REMARK:
        showLoadingDialog(R.string.msg_sending_submit);
        break;
    }
  }

  @Override
  public void hideProgress(int reqCode) {
    switch (reqCode) {
      case HostType.REPORT_REMARK:
      case HostType.ADD_MULTI_REMARK:
      case HostType.SAVE_MENU_MARK:
      case HostType.EDIT_REMARK:
        dismissLoadingDialog();
        break;
    }
  }

  @Override
  public void showErrorMsg(int errorCode, String errMsg) {
    // Also closes the loading dialog, whichever dialog is currently showing.
    ToastUtils.showShortSafe(errMsg);
    dismissLoadingDialog();
  }

  @Override
  public void updateReportRemarkCompleted(RemarkEntity remarkEntity) {
    if (remarkEntity != null) {
      RxBus.getInstance().post(new DisplayRefreshEvent(49));
      RxBus.getInstance().post(new DisplayRefreshEvent(51));
      finish();
    }
  }

  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    // When antiShake.check reports the clicked id, the click is dropped before any action is
    // taken.
    if (Application.antiShake != null && Application.antiShake.check(v.getId())) {
      return;
    }
    switch (v.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.ll_voice://语音听写
        // Dictation starts only after RECORD_AUDIO is granted. The box's current text is passed on
        // as the prefix to keep.
        PermissionUtils.checkRequestPermission(this, Manifest.permission.RECORD_AUDIO,
            rxPermissions, new PermissionUtils.OnPermissionResultListener() {
              @Override
              public void allow() {
                startRecognizer(mEtMessage.getText().toString());
              }

              @Override
              public void cancel() {

              }
            });
        break;
      case R.id.tv_confirm:
        // Input that is only whitespace is rejected, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(mEtMessage.getText().toString().trim())) {
          ToastUtils.showShortSafe(R.string.input_content_not_empty);
          return;
        }
        if (mRequestMap != null) {
          // When a reportRemarkDto entry is present, the text goes into that nested map and the
          // whole request map is sent as an edit.
          if (mRequestMap.get("reportRemarkDto") != null) {
            ((HashMap) mRequestMap.get("reportRemarkDto")).put("remark", mEtMessage.getText().toString());
            mEditRemarkPresenterImpl.beforeRequest();
            mEditRemarkPresenterImpl.editRemark(createRequestBody(mRequestMap));//编辑
          } else {
            mRequestMap.put("remark", mEtMessage.getText().toString());
            // In this branch a request is made only when id is empty. variableType then chooses
            // the presenter.
            if (TextUtils.isEmpty(mRequestMap.get("id").toString())) {//新增
              switch ((String) mRequestMap.get("variableType")) {
                case "1":
                case "2":
                case "3":
                  mReportRemarkPresenterImpl.beforeRequest();
                  mReportRemarkPresenterImpl.updateReportRemark(
                      createRequestBody(mRequestMap));
                  break;
                case "MENU"://新增表单批注
                  mSaveMenuRemarkPresenterImpl.beforeRequest();
                  mSaveMenuRemarkPresenterImpl.saveMenuRemark(
                      createRequestBody(mRequestMap));
                  break;
                default:
                  // Any other variableType goes to the report-remark presenter when there is no
                  // reportId, and to the multi-remark presenter when there is one.
                  if (mRequestMap.get("reportId") == null) {
                    mReportRemarkPresenterImpl.beforeRequest();
                    mReportRemarkPresenterImpl.updateReportRemark(
                        createRequestBody(mRequestMap));
                  } else {
                    mAddMultiRemarkPresenterImpl.beforeRequest();
                    mAddMultiRemarkPresenterImpl.addMultiRemark(
                        createRequestBody(mRequestMap));//增加多行变量字段批注
                  }
                  break;
              }
            }
          }
        }
        break;
    }
  }

  /**
   * 开始语音听写
   */
  public void startRecognizer(String origin) {
    // Example: if the box holds "ab" and the recognizer returns "c" then "d", originRes is "ab",
    // finalRes becomes "cd", and the box ends as "abcd".
    originRes = origin;
    finalRes = "";
    // On a non-success code, the code is shown in a toast and no dialog is opened.
    int ret = mAsr.startListening(mRecognizerListener);
    if (ret != ErrorCode.SUCCESS) {
      ToastUtils.showShortSafe("听写失败，错误码：" + ret);
      return;
    }
    // The dialog is closed by onResult on the last or a null result, or by onError.
    showAudioDialog();
  }

  /**
   * 初始化语音听写
   */
  private void initAsr() {
    // Parameters set on this recognizer apply to every later startListening call.
    this.mAsr = SpeechRecognizer.createRecognizer(this, mInitListener);
    // cloud_grammar and subject are cleared to null before the dictation parameters are set.
    mAsr.setParameter("cloud_grammar", null);
    mAsr.setParameter("subject", null);
    // 设置听写结果格式为纯文本
    mAsr.setParameter("result_type", "plain");
    //设置引擎类型
    mAsr.setParameter("engine_type", "cloud");

    //设置语言
    mAsr.setParameter("language", "zh_cn");
    //设置口音
    mAsr.setParameter("accent", "mandarin");
    // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
    mAsr.setParameter("vad_bos", "3000");
    // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
    mAsr.setParameter("vad_eos", "1000");
    // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
    mAsr.setParameter("asr_ptt", "1");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // cancel stops any session still listening before destroy releases the recognizer. The null
    // check covers an activity destroyed before initViews ran.
    if (mAsr != null) {
      mAsr.cancel();
      mAsr.destroy();
    }
  }

  @Override
  public void addMultiRemarkCompleted(BaseErrorEntity baseErrorEntity) {
    if (baseErrorEntity != null) {
      RxBus.getInstance().post(new DisplayRefreshEvent(49));
      RxBus.getInstance().post(new DisplayRefreshEvent(51));
      finish();
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // On a touch-down, if isShouldHideKeyboard accepts the focused view and hideKeyboard returns
    // true, the event is consumed. The tap then only closes the keyboard and does not reach the
    // views underneath.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideKeyboard(v, ev)) {
        if (hideKeyboard(v.getWindowToken())) {
          return true;
        }
      }
    }
    return super.dispatchTouchEvent(ev);
  }
}
