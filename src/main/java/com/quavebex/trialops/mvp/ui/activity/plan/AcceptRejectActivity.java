/*
 * Confirms an accept or return decision on the form chosen by the intent flags, with an optional
 * message that can be typed or dictated through the speech recognizer. Pressing confirm sets a
 * title and then runs one of four paths: no check, a fingerprint dialog, an ask-first prompt, or a
 * password or PIN dialog. Each successful path ends in doApprove, which asks the next-node
 * presenter for the next approval step. getNextNodeCompleted then either opens
 * NextNodeUserSelectActivity to pick a user or submits the decision via passReject, and
 * passRejectCompleted posts a refresh event and opens the matching screen. The flags isPd, isSae
 * and isReport are tested in that order everywhere, so the first true one decides the form.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.mvp.entity.NextNodeEntity;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.entity.SubjectSaeValueEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.NextNodePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PassRejectPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.mvp.view.NextNodeView;
import com.quavebex.trialops.mvp.view.PassRejectView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * description: 接受/退回确认界面 <br>
 */
public class AcceptRejectActivity extends BaseActivity implements PassRejectView, CheckPswdView,
    NextNodeView, AuthPinView {
  /**
   * Assigned by the view binder and set back to null when it unbinds.
   */
  TextView midText;

  TextView mConfirm;

  EditText mEtMessage;


  /**
   * Each presenter is injected in initInjector and attached to this view in initViews before any
   * request is made.
   */
  @Inject
  PassRejectPresenterImpl mPassRejectPresenterImpl;
  @Inject
  CheckPswdPresenterImpl mCheckPswdPresenterImpl;
  @Inject
  NextNodePresenterImpl mNextNodePresenterImpl;
  @Inject
  AuthPinPresenterImpl mAuthPinPresenterImpl;

  private boolean isReport;
  private boolean isPd;
  private boolean isSae;
  // 是否为接受
  private boolean isAccept;
  /**
   * True while the password dialog is shown to switch fingerprint checking on rather than to
   * approve; the check callbacks read it to choose between opening the fingerprint dialog and
   * calling doApprove.
   */
  private boolean isCheckForFinger = false;

  /**
   * Holds whichever dialog was shown last, password or fingerprint; each show method replaces it,
   * and the verification callbacks dismiss or update it.
   */
  private DialogUtils mDialogUtils;
  private PlanDetailEntity.DataEntity mDetail;
  private HashMap<String, Object> mPdDetail;
  private SubjectSaeValueEntity.DataEntity mSaeDetail;

  /**
   * Dialog title chosen on each confirm click; it stays empty until the first click.
   */
  private String mTitle = "";

  private RxPermissions rxPermissions = null;

  public void onClick(View view) {
    // Repeated taps on the same view id are dropped here, on top of the binder's own debouncing.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;  // 判断是否多次点击
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_confirm:
        // With several flags set, the first true one in pd, sae, report order chooses the title;
        // with none set, the plan strings are used.
        if (isPd) {
          mTitle = getString(isAccept ? R.string.accept_pd : R.string.reject_pd);
        } else if (isSae) {
          mTitle = getString(isAccept ? R.string.accept_sae : R.string.reject_sae);
        } else if (isReport) {
          mTitle = getString(isAccept ? R.string.accept_report : R.string.reject_report);
        } else {
          mTitle = getString(isAccept ? R.string.accept_plan : R.string.reject_plan);
        }
        // 动态授权弹框
        if ("NA".equals(AppUtils.getAuthType())) {
          showLoadingDialog(0);
          doApprove();
        } else if (FingerUtils.isShowFingerWin(AcceptRejectActivity.this)) {
          // 指纹弹框
          showFingerDialog();
        } else if (FingerUtils.isShowAskWin(AcceptRejectActivity.this)) { // 是否显示问询指纹打开对话框
          // The first button turns the fingerprint option off for the user and shows a plain
          // password check. The second shows the password check with isCheckForFinger set, so a
          // correct password then opens the fingerprint dialog.
          DialogUtils.create(AcceptRejectActivity.this)
              .showCommonAlertOps(getString(R.string.is_use_finger_check), getString(R.string.cancel),
                  getString(R.string.use_finger), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                      // 关闭指纹开关
                      FingerUtils.userSetOff(AcceptRejectActivity.this, true);
                      showPasswordCheck(false); // 动态授权码弹框
                    }
                  }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                      showPasswordCheck(true); // 打开指纹验证，显示动态授权码弹框
                    }
                  }, true);
        } else {
          showPasswordCheck(false); // 动态授权码弹框
        }
        break;
      // 语音录入
      case R.id.ll_voice:
        // Dictation starts only if RECORD_AUDIO is granted; a denial does nothing.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
            .subscribe((Boolean b) -> {
              if (b) {
                // 语音录入时要先拿到当前输入框已有的文字内容
                startRecognizer(mEtMessage.getText().toString());
              }
            });
        break;
      default:
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_accept_reject;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams
        .SOFT_INPUT_STATE_HIDDEN);
    // 初始化语音识别对象
    initAsr();
    // initAsr has already created mAsr here, and startRecognizer relies on it when ll_voice is
    // tapped.
    rxPermissions = new RxPermissions(this);
    mPassRejectPresenterImpl.attachView(this);
    mCheckPswdPresenterImpl.attachView(this);
    mNextNodePresenterImpl.attachView(this);
    mAuthPinPresenterImpl.attachView(this);
    // 获取传递过来的参数
    mDetail = (PlanDetailEntity.DataEntity) getIntent().getSerializableExtra("detail");
    mPdDetail = (HashMap<String, Object>) getIntent().getSerializableExtra("pdDetail");
    mSaeDetail = (SubjectSaeValueEntity.DataEntity) getIntent().getSerializableExtra("saeDetail");
    isAccept = getIntent().getBooleanExtra("isAccept", false);
    isReport = getIntent().getBooleanExtra("isReport", false);
    isPd = getIntent().getBooleanExtra("isPd", false);
    isSae = getIntent().getBooleanExtra("isSae", false);
    // 根据接受还是退回显示不同的文字
    if (isAccept) {
      midText.setText(R.string.confirm_accept);
      mConfirm.setText(R.string.confirm_accept);
    } else {
      midText.setText(R.string.confirm_reject);
      mConfirm.setText(R.string.confirm_reject);
    }
    // 设置输入限制为20000字
    mEtMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20000)});
    mEtMessage.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.toString().length() == 20000) {
          ToastUtils.showShortSafe(String.format(getString(R.string.max_input_length),
              20000));
        }
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * 接受／退回完成后,刷新列表并跳转到对应界面
   */
  @Override
  public void passRejectCompleted(BaseErrorEntity baseEntity) {
    // For a null entity nothing is refreshed, opened or shown.
    if (baseEntity != null) {
      if (isPd) {
        // Each form kind posts its own refresh code and opens its own screen with origin 39,
        // following the same pd, sae, other order used elsewhere.
        RxBus.getInstance().post(new RefreshEvent(88, true));
        Intent intent = new Intent(this, EditPdActivity.class);
        intent.putExtra("origin", 39);
        startActivity(intent);
      } else if (isSae) {
        RxBus.getInstance().post(new RefreshEvent(96, true));
        Intent intent = new Intent(this, SaeEditActivity.class);
        intent.putExtra("origin", 39);
        startActivity(intent);
      } else {
        // 刷新计划列表
        RxBus.getInstance().post(new RefreshEvent(29, true));
        Intent intent = new Intent(this, PlanReportDetailActivity.class);
        intent.putExtra("origin", 39);
        startActivity(intent);
      }
      ToastUtils.showShortSafe(R.string.msg_approve_sccessed);
    }
  }

  @Override
  public void showProgress(int requestCode) {
    // NEXT_NODE returns early so that its loading text is not replaced. CHECK_PWD and AUTH_PIN
    // show a verifying text, and other request codes show nothing.
    if (requestCode == HostType.NEXT_NODE) {
      showLoadingDialog(R.string.msg_loading);
      return;
    }
    if (requestCode == HostType.CHECK_PWD
        || requestCode == HostType.AUTH_PIN) {
      showLoadingDialog(R.string.msg_verifying);
    }
  }

  @Override
  public void hideProgress(int requestCode) {
    // Only INSPECT_PASS closes the loading dialog here; other request codes leave that to the
    // completion and error callbacks.
    if (requestCode == HostType.INSPECT_PASS) {
      dismissLoadingDialog();
      return;
    }
  }

  @Override
  public void showErrorMsg(int requestCode, String msg) {
    // Every request error shows its message and closes the loading dialog, whatever the request
    // code.
    ToastUtils.showShortSafe(msg);
    dismissLoadingDialog();
  }

  /**
   * 动态授权码判断成功后
   */
  @Override
  public void checkPswdCompleted(BaseErrorEntity baseEntity) {
    // On success the password dialog closes and the flow continues. On failure the dialog stays
    // open with an error text so the user can retry.
    if (baseEntity != null) {
      if (baseEntity.isSuccess()) {
        if (null != mDialogUtils) {
          mDialogUtils.dismiss();
        }
        // 如果是为开启指纹验证而校验，则显示指纹对话框并打开指纹开关
        if (isCheckForFinger) {
          dismissLoadingDialog();
          showFingerDialog();
          FingerUtils.setFingerStatusOpen(this, true);
          return;
        }
        // The loading dialog stays up, because doApprove now waits for the next-node request.
        doApprove();
      } else {
        dismissLoadingDialog();
        if (null != mDialogUtils) {
          mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err), getString(R.string.hint_input_pwd_verify_again));
        }
      }
    }
  }

  /**
   * 获取下一审核节点后
   */
  @Override
  public void getNextNodeCompleted(NextNodeEntity nextNodeEntity) {
    if (nextNodeEntity != null) {
      // 最后一个节点
      if (nextNodeEntity.getData() == null) {
        dismissLoadingDialog();
        ToastUtils.showShortSafe(R.string.approve_task_completed);
        return;
      }
      String id;
      String formTypeId;
      String origin;
      String taskId = nextNodeEntity.getData().getTaskId();
      // 根据来源确定表单Id和表单类型
      if (isPd) {
        id = (String) mPdDetail.get("id");
        formTypeId = (String) mPdDetail.get("formTypeId");
        origin = "pd";
      } else if (isSae) {
        id = mSaeDetail.getId();
        formTypeId = mSaeDetail.getFormTypeId();
        origin = "sae";
      } else if (isReport) {
        id = mDetail.getPlan().getReportId();
        formTypeId = mDetail.getPlan().getReportFormTypeId();
        origin = "report";
      } else {
        String reportTaskStatus = mDetail.getPlan().getReportTaskStatus();
        // 状态为"10"时使用撤销审核单的Id和表单类型
        id = "10".equals(reportTaskStatus) ? mDetail.getMobileReportInspectDto().getPassRevokeId() :
            mDetail.getPlan().getSorceId();
        formTypeId = "10".equals(reportTaskStatus) ? mDetail.getMobileReportInspectDto().getPassRevokeFormTypeId() :
            mDetail.getPlan().getFormTypeId();
        origin = "report";
      }
      if (isAccept) {
        // 判断是否可选下一节点为空的情况,如果users是空或者hasSelectUsers是false，则直接接受
        if (nextNodeEntity.getData().isHasSelectUsers() && nextNodeEntity.getData().getUsers() != null && nextNodeEntity
            .getData().getUsers().size() != 0) {
          // The picker receives the message and the form ids so that it can submit the acceptance
          // itself; the loading dialog is closed before leaving.
          dismissLoadingDialog();
          Intent intent = new Intent(this, NextNodeUserSelectActivity.class);
          intent.putExtra("users", nextNodeEntity.getData().getUsers());
          intent.putExtra("taskId", nextNodeEntity.getData().getTaskId());
          intent.putExtra("sourceFormId", id);
          intent.putExtra("sourceFormTypeId", formTypeId);
          intent.putExtra("origin", origin);
          intent.putExtra("approvalMessage", mEtMessage.getText().toString());
          startActivity(intent);
        } else {
          // 人员列表为空，要接受
          HashMap<String, Object> map = new HashMap<>();
          map.put("taskId", taskId);
          map.put("sourceFormId", id);
          map.put("sourceFormTypeId", formTypeId);
          map.put("approvalMessage", mEtMessage.getText().toString());
          // The signature id and value come from stored preferences and default to empty strings
          // when they are not set.
          map.put("signId", PreferenceUtils.getPrefString(this, "sign_id", ""));
          map.put("auditSign", PreferenceUtils.getPrefString(this, "sign_value", ""));

          mPassRejectPresenterImpl.passReject(isAccept, createRequestBody(map));
        }
      } else {
        // 退回
        HashMap<String, Object> map = new HashMap<>();
        // A return never offers a user choice; the same body as the direct acceptance is sent with
        // isAccept false.
        map.put("taskId", taskId);
        map.put("sourceFormId", id);
        map.put("sourceFormTypeId", formTypeId);
        map.put("approvalMessage", mEtMessage.getText().toString());
        map.put("signId", PreferenceUtils.getPrefString(this, "sign_id", ""));
        map.put("auditSign", PreferenceUtils.getPrefString(this, "sign_value", ""));
        mPassRejectPresenterImpl.passReject(isAccept, createRequestBody(map));
      }
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // On each touch-down, if the focused view should drop the keyboard and hiding succeeds, the
    // event is consumed instead of being passed on through the window.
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

  /**
   * originRes is the text already in the box when dictation starts, and finalRes collects the
   * segments; the box ends as the old text followed by every recognized piece.
   */
  private String originRes;// 原始输入的文字内容
  private String finalRes = "";// 拼接的结果,因为回调会分段回调回来

  private RecognizerListener mRecognizerListener = new RecognizerListener() {
    /**
     *
     * @param result 语音识别后的文字回调
     * @param end true代表语音识别服务结束,false代表连续语音识别中
     */
    @Override
    public void onResult(RecognizerResult result, boolean end) {
      if (result != null) {
        // 结果的拼接
        finalRes = finalRes + result.getResultString();
        if (end) {
          // 拼接结果要加入刚才的已有的内容
          mEtMessage.setText(originRes + finalRes);
          mEtMessage.setSelection(mEtMessage.getText().length());// 设置指针在文字最后
          dismissLoadingDialog();
        }
      } else {
        // 结果为null时也关闭加载框
        dismissLoadingDialog();
      }
    }

    @Override
    public void onBeginOfSpeech() {
    }
    // 语音结束的回调
    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(SpeechError speechError) {
      // Errors close the dialog and show the engine's description, and the buffered segments are
      // not written to the box.
      dismissLoadingDialog();
      ToastUtils.showShortSafe(speechError.getErrorDescription());
    }
    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {
    }
    @Override
    public void onVolumeChanged(int i, byte[] bytes) {
    }
  };

  private SpeechRecognizer mAsr;

  /**
   * 开始语音识别
   */
  public void startRecognizer(String origin) {
    // Both buffers are set before listening so that a previous session's segments never carry
    // over.
    originRes = origin;
    finalRes = "";
    int ret = mAsr.startListening(mRecognizerListener);
    // For a non-success code from startListening, a toast shows the code and no audio dialog
    // appears.
    if (ret != ErrorCode.SUCCESS) {
      ToastUtils.showShortSafe("听写失败，错误码：" + ret);
      return;
    }
    showAudioDialog();
  }

  /**
   * 初始化语音识别
   */
  private void initAsr() {
    mAsr = SpeechRecognizer.createRecognizer(this, mInitListener);
    if (mAsr != null) {
      // 清空云端语法
      mAsr.setParameter("cloud_grammar", null);
      // 根据语义情况
      mAsr.setParameter("subject", null);
      // 设置返回结果格式
      mAsr.setParameter("result_type", "plain");
      // 设置语音识别引擎
      mAsr.setParameter("engine_type", "cloud");
      // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
      mAsr.setParameter("vad_bos", "3000");
      // 设置语音后端点:后端点静音检测时间
      mAsr.setParameter("vad_eos", "1000");
      // 使用中文的配置。可选值：zh_cn，en_us。
      mAsr.setParameter("language", "zh_cn");
      // 设置语言区域
      mAsr.setParameter("accent", "mandarin");
      // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
      mAsr.setParameter("asr_ptt", "1");
    }
  }

  private InitListener mInitListener = new InitListener() {
    @Override
    public void onInit(int i) {
    }
  };

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 释放资源
    if (mAsr != null) {
      // cancel stops any session in progress before destroy releases the engine; both calls are
      // skipped when creation returned null.
      mAsr.cancel();
      mAsr.destroy();
    }
  }

  /**
   * 动态授权码验证
   */
  private void showPasswordCheck(boolean b) {
    // b chooses the purpose: false verifies for the approval under mTitle, and true verifies to
    // switch fingerprint on under its own title.
    isCheckForFinger = b;
    mDialogUtils = DialogUtils.create(this);
    mDialogUtils
        .showPasswordCheckAlert(!b ? mTitle : getString(R.string.open_finger_check), getString(R.string.hint_input_pwd_verify),
            getString(R.string.cancel), getString(R.string.confirm),
            new OnItemClickListener() {
              @Override
              public void onItemClick(int position) {
                // Cancelling clears the flag, so a later check is not treated as enabling
                // fingerprint.
                isCheckForFinger = false;
              }
            },
            new OnPwdCheckListener() {
              @Override
              public void onCheckPwd(String pwd, boolean isDynamic) {
                // PIN auth sends the pin as typed to the PIN presenter; any other type sends the
                // password through md5Decode to the password presenter. Results return in
                // AuthPinCompleted or checkPswdCompleted.
                if ("PIN".equals(AppUtils.getAuthType())) {
                  mAuthPinPresenterImpl.beforeRequest();
                  HashMap<String, Object> map = new HashMap<>();
                  map.put("pin", pwd);
                  mAuthPinPresenterImpl.authPin(createRequestBody(map));
                } else {
                  mCheckPswdPresenterImpl.beforeRequest();
                  HashMap<String, Object> map = new HashMap<>();
                  map.put("password", Md5Utils.md5Decode(pwd));
                  mCheckPswdPresenterImpl.checkPswd(createRequestBody(map));
                }
              }
            },
            true, false);
  }

  /**
   * 指纹验证
   */
  private void showFingerDialog() {
    // The identifier is created once and then reused on later calls.
    if (mFingerprintIdentify == null) {
      mFingerprintIdentify = FingerUtils.getInstance(this);
    }
    // The listener reads mDialogUtils when it fires, which by then is the fingerprint alert
    // created just below, so success, mismatch and failure all act on that alert.
    mFingerprintIdentify.startIdentify(3, new BaseFingerprint.IdentifyListener() {
      @Override
      public void onSucceed() {
        mDialogUtils.dismiss();
        showLoadingDialog(R.string.msg_loading);
        // 指纹验证成功，继续调用接口
        doApprove();
      }

      @Override
      public void onNotMatch(int availableTimes) {
        // A mismatch keeps the alert open with a retry hint; availableTimes is not used.
        mDialogUtils.setPasswordTextErr(getString(R.string.finger_check_failed), getString(R.string.hint_retry_finger_check));
      }

      @Override
      public void onFailed(boolean isDeviceLocked) {
        // When identification fails or the device is locked, the user falls back to the password
        // check for the approval.
        mDialogUtils.dismiss();
        showPasswordCheck(false);
      }

      @Override
      public void onStartFailedByDeviceLocked() {
        mDialogUtils.dismiss();
        showPasswordCheck(false);
      }
    });

    mDialogUtils = DialogUtils.create(this);
    mDialogUtils.showFingerCheckAlert(mTitle, getString(R.string.hint_input_finger_verify), getString(R.string.cancel),
        getString(R.string.user_password), new OnItemClickListener() {
          @Override
          public void onItemClick(int position) {
            // 取消指纹扫描
            if (mFingerprintIdentify != null) {
              mFingerprintIdentify.cancelIdentify();
            }
          }
        }, new OnItemClickListener() {
          @Override
          public void onItemClick(int position) {
            // 取消指纹扫描
            if (mFingerprintIdentify != null) {
              mFingerprintIdentify.cancelIdentify();
            }
            showPasswordCheck(false);
          }
        }, null, false, false);
  }

  /**
   * Picks the form id and form type with the same flag order as the title and sends them to the
   * next-node presenter. It shows no dialog itself, so callers show the loading dialog first.
   */
  private void doApprove() {
    String id;
    String formTypeId;
    if (isPd) {
      id = (String) mPdDetail.get("id");
      formTypeId = (String) mPdDetail.get("formTypeId");
    } else if (isSae) {
      id = mSaeDetail.getId();
      formTypeId = mSaeDetail.getFormTypeId();
    } else if (isReport) {
      id = mDetail.getPlan().getReportId();
      formTypeId = mDetail.getPlan().getReportFormTypeId();
    } else {
      String reportTaskStatus = mDetail.getPlan().getReportTaskStatus();
      // 状态为"10"时使用撤销审核单的Id和表单类型
      id = "10".equals(reportTaskStatus) ? mDetail.getMobileReportInspectDto().getPassRevokeId() :
          mDetail.getPlan().getSorceId();
      formTypeId = "10".equals(reportTaskStatus) ? mDetail.getMobileReportInspectDto().getPassRevokeFormTypeId() :
          mDetail.getPlan().getFormTypeId();
    }
    // 调用接口，获取下一个审核节点
    mNextNodePresenterImpl.nextNode(id, formTypeId);
  }

  /**
   * Mirrors checkPswdCompleted for PIN checks, including the fingerprint-enabling branch, but
   * shows PIN-specific error texts.
   */
  @Override
  public void AuthPinCompleted(BaseErrorEntity baseEntity) {
    if (baseEntity != null) {
      if (baseEntity.isSuccess()) {
        if (null != mDialogUtils) {
          mDialogUtils.dismiss();
        }
        // 如果是为开启指纹验证而校验，则显示指纹对话框并打开指纹开关
        if (isCheckForFinger) {
          dismissLoadingDialog();
          showFingerDialog();
          FingerUtils.setFingerStatusOpen(this, true);
          return;
        }
        doApprove();
      } else {
        dismissLoadingDialog();
        if (null != mDialogUtils) {
          mDialogUtils.setPasswordTextErr(getString(R.string.pin_err), getString(R.string.hint_input_pin_verify_again));
        }
      }
    }
  }
}
