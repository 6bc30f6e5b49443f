/*
 * Edits one free-text remark and saves it through the injected presenter. initViews reads id,
 * remark, reportId and reportItemId from the launching intent, prefills the text box, and sets the
 * 20000-character limit and the speech recognizer. onClick then closes the page, starts voice
 * dictation once the audio permission is granted, or sends the remark. Dictation appends
 * recognized text to whatever was in the box when it started. On a successful save the page shows
 * a toast, finishes, and posts a RemarkUpdateEvent with the item id, the returned id and the text.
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
import com.quavebex.trialops.event.RemarkUpdateEvent;
import com.quavebex.trialops.mvp.entity.RemarkEntity;
import com.quavebex.trialops.mvp.presenter.impl.ReportRemarkPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.ReportRemarkView;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 随访方案——备注编辑页面
 */

public class RemarkEditActivity extends BaseActivity implements ReportRemarkView {

    /**
     * Set through initInjector; initViews attaches this activity as its view so the presenter's
     * callbacks land in the methods below.
     */
    @Inject
    ReportRemarkPresenterImpl mReportRemarkPresenterImpl;
    /**
     * These view fields are left non-private so the view binder in the same package can assign
     * them.
     */
    TextView midText;
    TextView mConfirm;

    EditText mEtMessage;
    private SpeechRecognizer mAsr;

    /**
     * Copied from the launching intent in initViews and sent back unchanged in the save request.
     */
    String remark,reportId;
    String reportItemId,id;
    /**
     * originRes holds the box text at the moment dictation starts; finalRes collects the
     * recognizer fragments of that session.
     */
    private String finalRes, originRes;

    /**
     * Created in initViews; the voice branch of onClick depends on it being set.
     */
    private RxPermissions rxPermissions = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remark_edit;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click that the shared antiShake checker flags for this view id is dropped, on top of
        // the binder's own debouncing.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_voice:
                // Recognition starts only if RECORD_AUDIO is granted; a denial does nothing. The
                // current text is passed so dictation appends to it instead of replacing it.
                rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe((aBoolean) -> {
                            if (aBoolean) {
                                startRecognizer(mEtMessage.getText().toString());
                            }
                        }
                );
                break;
            case R.id.tv_confirm:
                // type goes out as the number 0 while variableType goes out as the string "0"; the
                // inherited createRequestBody turns the map into the request body.
                mReportRemarkPresenterImpl.beforeRequest();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("id", id);
                hashMap.put("remark", mEtMessage.getText().toString());
                hashMap.put("reportId", reportId);
                hashMap.put("reportItemId", reportItemId);
                hashMap.put("type",0);
                hashMap.put("variableType","0");
                mReportRemarkPresenterImpl.updateReportRemark(createRequestBody(hashMap));
                break;
        }
    }

    @Override
    public void initViews() {
        // The keyboard stays hidden when the page opens, and the window resizes when the keyboard
        // appears so the layout is not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        midText.setText(R.string.remark);
        mReportRemarkPresenterImpl.attachView(this);
        id = getIntent().getStringExtra("id");
        rxPermissions = new RxPermissions(this);
        remark = getIntent().getStringExtra("remark");
        reportId = getIntent().getStringExtra("reportId");
        reportItemId = getIntent().getStringExtra("reportItemId");
        // An existing remark is prefilled with the cursor at its end, so typing continues the
        // text.
        if(!TextUtils.isEmpty(remark)){
            mEtMessage.setText(remark);
                /*光标放在末尾*/
            mEtMessage.setSelection(remark.length());
        }
        mConfirm.setText(R.string.save);
        initAsr();
        // Input is capped at 20000 characters. afterTextChanged shows the toast when the length
        // equals the cap exactly, for example when pasted text is cut down to 20000.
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
                if(s.toString().length()==20000){
                    ToastUtils.showShortSafe(String.format(getString(R.string.max_input_length),20000));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateReportRemarkCompleted(RemarkEntity entity) {
        // Only a response with non-null data counts as success; otherwise the page stays open. The
        // event is posted after finish(), using the text still in the box.
        if (entity != null&&entity.getData()!=null){
            ToastUtils.showShortSafe(R.string.save_succeed);
            finish();
            RxBus.getInstance().post(new RemarkUpdateEvent(reportItemId, entity.getData().getId(),mEtMessage.getText().toString()));
        }
    }

    @Override
    public void showProgress(int id) {
        // The id argument is ignored, so every request shows the same sending dialog.
        showLoadingDialog(R.string.msg_sending_submit);
    }

    @Override
    public void hideProgress(int id) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int id, String msg) {
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }

    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            if (results != null) {
                // Fragments build up across calls and the box is written only on the last one.
                // With "Note " in the box and fragments "ok" and "ay.", the box becomes "Note
                // okay.".
                finalRes += results.getResultString();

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
        public void onError(SpeechError speechError) {
            dismissLoadingDialog();
            ToastUtils.showShortSafe(speechError.getErrorDescription());
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }

        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {

        }
    };

    public void startRecognizer(String et) {
        originRes = et;
        // Reset before listening so fragments from an earlier session are not carried into this
        // one.
        finalRes = "";
        int ret = mAsr.startListening(mRecognizerListener);
        // If listening cannot start, the error code is shown as a toast and the audio dialog is
        // not opened.
        if (ret != ErrorCode.SUCCESS) {
            ToastUtils.showShortSafe("听写失败，错误码：" + ret);
            return;
        }
        showAudioDialog();
    }

    private void initAsr() {
        mAsr = SpeechRecognizer.createRecognizer(this, mInitListener);
        mAsr.setParameter("cloud_grammar", null);
        //设置识别引擎
        mAsr.setParameter("subject", null);
        // Asks for plain-text results from the cloud engine in Mandarin Chinese.
        mAsr.setParameter("result_type", "plain");
        mAsr.setParameter("engine_type", "cloud");
        mAsr.setParameter("language", "zh_cn");
        mAsr.setParameter("accent", "mandarin");

        mAsr.setParameter("vad_bos", "3000");
        //设置语音后端点:后端点静音检测时间，单位ms，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mAsr.setParameter("vad_eos", "1000");
        //设置标点符号，设置为"0"返回结果无标点，设置为"1"返回结果有标点
        mAsr.setParameter("asr_ptt", "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel comes before destroy so a session still in progress is stopped.
        if (mAsr != null) {
            mAsr.cancel();
            mAsr.destroy();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch-down that the inherited isShouldHideKeyboard accepts, a successful
        // hideKeyboard consumes the event. In every other case the touch is dispatched normally.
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
     * The init code is not examined; the only check is the return code of startListening in
     * startRecognizer.
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
        }
    };
}
