/*
 * Header row for a multi-line text field: a required marker, a title, a tips button that opens an
 * alert showing the hint, and a voice button that fills a linked TextInputView by speech. The
 * speech recognizer is set up by initAsr in the constructor, destroyed when the view detaches and
 * rebuilt when it attaches again. A voice click asks for RECORD_AUDIO; once allowed,
 * startRecognizer saves the input's current text, starts listening and shows a recording dialog.
 * The listener collects result fragments and, on the last one, writes the saved text plus the
 * fragments into the input and closes the dialog; errors also close it.
 */
package com.quavebex.trialops.mvp.components;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.components.secondLevel.TextInputView;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MultiEditHeader extends LinearLayout {
    TextView mMust;
    TextView mTitle;
    LinearLayout mTips;
    LinearLayout mVoiceContainer;
    private String hint;
    private RxPermissions rxPermissions = null;
    private TextInputView mMultiTextView;
    private static final String TAG = "XunFei";
    private SpeechRecognizer mAsr;
    private DialogUtils mLoadDialog;
    private Context context;

    public MultiEditHeader(FragmentActivity context) {
        this(context, null);
    }

    public MultiEditHeader(FragmentActivity context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // RxPermissions is built from this activity, so the header can only be created with a
        // FragmentActivity.
        rxPermissions = new RxPermissions(context);
        // initAsr runs before inflation; it needs only getContext(), which super has already set.
        initAsr();
        LayoutInflater.from(context).inflate(R.layout.cell_multi_edit_header, this);
        ButterKnife.bind(this);
    }

    public void setData(boolean isMust, String title) {
        if (isMust) {
            mMust.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mMust, VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the marker keeps its space and the title does not
            // shift.
            mMust.setVisibility(INVISIBLE);
            VdsAgent.onSetViewVisibility(mMust, INVISIBLE);
        }
        mTitle.setText(title);
    }

    public void setHint(String hint) {
        // A null or empty hint hides the tips button; the hint is stored for the alert opened in
        // onClick.
        if (TextUtils.isEmpty(hint)) {
            mTips.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mTips, GONE);
        } else {
            mTips.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mTips, VISIBLE);
        }
        this.hint = hint;
    }

    public void setTextInputView(TextInputView mMultiTextView) {
        // Links the input that voice results are written into and whose current text becomes their
        // prefix; until this is called, a voice click starts nothing.
        this.mMultiTextView = mMultiTextView;
        mVoiceContainer.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mVoiceContainer, VISIBLE);
    }

    /**
     * Called from the constructor and again from onAttachedToWindow after a detach has destroyed
     * the previous recognizer; each call creates a fresh SpeechRecognizer and sets all parameters
     * before any startListening.
     */
    private void initAsr() {
        //1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        mAsr = SpeechRecognizer.createRecognizer(getContext(), mInitListener);
        //2.设置听写参数，详见《科大讯飞MSC API手册(Android)》SpeechConstant类
        //设置云端识别语法id
        mAsr.setParameter("cloud_grammar", null);
        //将返回结果格式设置成plain格式
        mAsr.setParameter("subject", null);
        // Plain results make getResultString in onResult return text that can be appended straight
        // onto finalRes.
        mAsr.setParameter(SpeechConstant.RESULT_TYPE, "plain");

        //设置听写引擎为云端
        mAsr.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        //设置语音输入的语言
        mAsr.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        //设置方言
        mAsr.setParameter(SpeechConstant.ACCENT, "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mAsr.setParameter(SpeechConstant.VAD_BOS, "3000");
        //设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mAsr.setParameter(SpeechConstant.VAD_EOS, "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mAsr.setParameter(SpeechConstant.ASR_PTT, "1");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuild only when onDetachedFromWindow has destroyed the recognizer; on the first attach
        // the constructor's instance is kept.
        if (mAsr == null) {
            initAsr();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAsr != null) {
            // cancel stops any session in progress before destroy frees the recognizer; nulling it
            // tells onAttachedToWindow to rebuild.
            mAsr.cancel();
            mAsr.destroy();
            mAsr = null;
        }
        if (mLoadDialog != null) {
            // Closed so the recording dialog does not outlive the view's time in the window.
            mLoadDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Requires mAsr to be non-null, which holds from construction until detach; text is the
     * input's current content, and results are appended after it instead of replacing it.
     */
    public void startRecognizer(String text) {
        originRes = text;
        finalRes = "";
        int ret = mAsr.startListening(mRecognizerListener);
        // When listening fails to start, the error code is logged and toasted and no dialog is
        // shown.
        if (ret != ErrorCode.SUCCESS) {
            Log.d(TAG, "听写失败，错误码：" + ret);
            ToastUtils.showShortSafe("听写失败，错误码：" + ret);
            return;
        }
        // The dialog is created once and reused by later sessions.
        if (mLoadDialog == null) {
            mLoadDialog = DialogUtils.create(getContext());
        }
        mLoadDialog.showAudioRecognizerDialog();
    }

    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Log.d(TAG, "初始化失败，错误码：" + code);
            }
        }
    };
    /**
     * Collects the result fragments of the current session; startRecognizer resets it.
     */
    private String finalRes;
    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Log.d(TAG, "recognizer onBeginOfSpeech");
        }

        @Override
        public void onError(SpeechError error) {
            Log.d(TAG, "recognizer error:" + error.getErrorDescription());
            if (mLoadDialog != null) {
                mLoadDialog.dismiss();
            }
            ToastUtils.showShortSafe(error.getErrorDescription());
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Log.d(TAG, "recognizer onEndOfSpeech");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Fragments build up until isLast: with saved text "abc" and fragments "de" then "f",
            // the input becomes "abcdef"; a null result only closes the dialog and leaves the
            // input unchanged.
            if (results != null) {
                String text = results.getResultString();
                finalRes += text;
                if (isLast) {
                    if (mMultiTextView != null) {
                        mMultiTextView.setText(originRes + finalRes);
                    }
                    if (mLoadDialog != null) {
                        mLoadDialog.dismiss();
                    }
                }
            } else {
                if (mLoadDialog != null) {
                    mLoadDialog.dismiss();
                }
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Input text saved when the current session started, placed before finalRes when the last
     * result arrives.
     */
    private String originRes = "";

    /**
     * Reached through the binder's debounced listeners on ll_tips and ll_voice.
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_tips:
                // Alert titled with dialog_hint showing the stored hint and a confirm button; both
                // callbacks are empty, so the dialog only informs.
                DialogUtils.create(getContext()).showCommonAlertOpsWithTitle(getContext().getString(R.string.dialog_hint), hint, "", getContext().getString(R.string.confirm), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                }, true);
                break;
            case R.id.ll_voice:
                // Recognition starts only after RECORD_AUDIO is granted and a TextInputView is
                // linked; a refusal does nothing.
                PermissionUtils.checkRequestPermission(context, Manifest.permission.RECORD_AUDIO, rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void allow() {
                        if (mMultiTextView != null) {
                            startRecognizer(mMultiTextView.getValue());
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }
}
