/*
 * Form row with a label, a text box and a voice button, whose text leaves the view only as an
 * Intent to a screen chosen by the origin code. Every edit of the box, including those made by
 * setValue and setContent, calls sendData with isLast false. A voice session started by
 * startRecognizer collects recognizer text and, once the last result arrives, calls sendData with
 * the earlier box text plus the recognized text and isLast true. The recognizer is created in the
 * constructor, destroyed on detach and recreated on the next attach. Origin must be set before
 * edits, since the default 0 matches no case and sendData then does nothing.
 */
package com.quavebex.trialops.mvp.components;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.ui.activity.ae.AeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.cm.CmEditActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileEditActivity;
import com.quavebex.trialops.mvp.ui.activity.icf.IcfEditActivity;
import com.quavebex.trialops.mvp.ui.activity.pd.EditPdActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CreatePlanActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.MustWriteActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.PlanReportDetailActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.RealDoActivity;
import com.quavebex.trialops.mvp.ui.activity.question.EditQuestionActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.EditConsentActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SaeEditActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SdvActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectCreateActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.SubjectHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.subject.VisitDetailActivity;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class VoiceInputView extends LinearLayout {

    /**
     * Log tag shared by the recognizer listeners.
     */
    private static final String TAG = "XunFei";

    @BindView(R.id.iv_voice)
    ImageView mVoice;
    @BindView(R.id.ll_voice)
    LinearLayout mVoiceContainer;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.et_content)
    EditText mContent;
    @BindView(R.id.ll_tips)
    LinearLayout mTips;
    @BindView(R.id.tv_must)
    TextView mMust;

    /**
     * Text for the tips dialog; only a non-empty setTips argument replaces it, so an empty call
     * keeps the previous text while hiding the button.
     */
    private String tips;

    /**
     * Selects the target activity in sendData and is forwarded as the origin extra; id travels as
     * the id extra.
     */
    private int origin;
    private String id;

    /**
     * Fixed at construction: when false, the voice button and text box are hidden and the box is
     * disabled.
     */
    private boolean isEditable; //能否编辑

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already creates the recognizer, so this only rebuilds it after a detach
        // has destroyed it.
        if (null == mAsr) {
            initAsr();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //释放语音听写实例
        if (null != mAsr) {
            // Cancel stops any session in progress before destroy releases the instance; nulling
            // it lets the next attach create a fresh one.
            mAsr.cancel();
            mAsr.destroy();
            mAsr = null;
        }
    }

    private Context context;

    /**
     * Created in the constructor from the context cast to FragmentActivity, so this view must be
     * built with such an activity.
     */
    private RxPermissions rxPermissions = null;

    /**
     * 语音转文字
     */

    // 语音听写对象
    private SpeechRecognizer mAsr;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    /**
     * finalRes gathers the recognized text of the current session and originRes holds the box text
     * captured when it began; startRecognizer resets both.
     */
    private String finalRes;
    private String originRes;
    /**
     * Loading dialog created on the first successful start and reused; it is dismissed on the last
     * result, on a null result or on an error.
     */
    private DialogUtils mLoadDialog;

    /**
     * 初始化监听器
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // A failed init is only logged here; a later startListening failure is shown to the
            // user by startRecognizer.
            if (code != ErrorCode.SUCCESS) {
                Log.d(TAG, "初始化失败，错误码：" + code);
            }
        }
    };


    /**
     * Callbacks of a listening session; only onResult and onError act beyond logging.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {//音量变化回调
            Log.d(TAG, "返回音频数据：" + bytes.length);
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean
                isLast) { //语音最后结果回调
            if (null != recognizerResult) {
                // Pieces are appended in arrival order: with box text "ab", results "c" and then
                // "d" marked last give finalRes "cd" and send "abcd".
                finalRes = finalRes + recognizerResult.getResultString();
                if (isLast) {
                    // isLast true makes sendData set ignoreUpdate to false for the receiving
                    // screen.
                    sendData(originRes + finalRes, true);
                    if (null != mLoadDialog) {
                        mLoadDialog.dismiss();
                    }
                }
            } else {
                // A null result only closes the dialog; nothing is sent.
                if (null != mLoadDialog) {
                    mLoadDialog.dismiss();
                }
            }
        }

        @Override
        public void onEndOfSpeech() {//说话结束后回调
            Log.d(TAG, "recognizer onEndOfSpeech");
        }

        @Override
        public void onBeginOfSpeech() {//开始说话时回调
            Log.d(TAG, "recognizer onBeginOfSpeech");
        }

        @Override
        public void onError(SpeechError speechError) {
            //回调错误码及描述
            Log.d(TAG, "recognizer error:" + speechError.getErrorDescription());
            if (null != mLoadDialog) {
                mLoadDialog.dismiss();
            }
            // The user sees the recognizer's own error description; no text is sent.
            ToastUtils.showShortSafe(speechError.getErrorDescription());
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }
    };

    public VoiceInputView(Context context) {
        this(context, true);
    }

    /**
     * Field initializers, including both listeners and isEditTextFirstLoad, run before this body,
     * so initAsr below already has a non-null init listener.
     */
    public VoiceInputView(Context context, boolean isEditable) {
        super(context);
        this.context = context;
        this.isEditable = isEditable;
        rxPermissions = new RxPermissions((FragmentActivity) context);
        //初始化语音转文字需要
        initAsr();
        LayoutInflater.from(context).inflate(R.layout.comp_voice_input_row, this);
        ButterKnife.bind(this);
        // Caps the box at 20000 characters; the watcher below warns when that cap is reached.
        mContent.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(20000)
        });
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reaching exactly the cap shows the warning, except on the first change after
                // construction, so text loaded at full length gives no warning.
                if (editable.toString().length() == 20000) {
                    if (!isEditTextFirstLoad) {
                        ToastUtils.showShortSafe(
                                String.format(context.getString(R.string.max_input_length), 20000));
                    }
                }
                isEditTextFirstLoad = false;
                // Each change is forwarded with isLast false, so the receiver gets ignoreUpdate
                // true; for example, typing the b of "ab" with origin 55 starts
                // EditQuestionActivity with values ["ab"].
                sendData(editable.toString(), false);
            }
        });
        // Read-only rows show only the label; setValue may still reveal the box when it has text.
        if (!isEditable) {
            mVoiceContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mVoiceContainer, GONE);
            mContent.setEnabled(false);
            mContent.setHint("");
            mContent.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mContent, GONE);
        }
    }

    /**
     * Declared here but initialized before the constructor body runs, so it is true when the
     * watcher first fires.
     */
    private boolean isEditTextFirstLoad = true;

    ///////////////////////初始化语音转文字///////////////////////
    private void initAsr() {
        //1.创建SpeechRecognizer对象，第二个参数：本地听写时传InitListener
        mAsr = SpeechRecognizer.createRecognizer(context, mInitListener);
        //2.设置听写参数，详见《科大讯飞MSC API手册(Android)》SpeechConstant类
        // 清空参数
        mAsr.setParameter("cloud_grammar", null);
        mAsr.setParameter("subject", null);
        // 设置返回结果格式
        mAsr.setParameter("result_type", "plain");
        // 设置听写引擎
        mAsr.setParameter("engine_type", "cloud");
        // 设置语言和口音
        mAsr.setParameter("language", "zh_cn");
        mAsr.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mAsr.setParameter("vad_bos", "3000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mAsr.setParameter("vad_eos", "1000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mAsr.setParameter("asr_ptt", "1");
    }

    @OnClick({R.id.ll_voice, R.id.ll_tips})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Clicks that the app-wide anti-shake check rejects for this id return here, on top of the
        // binder's own debounce.
        if (Application.antiShake != null && Application.antiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.ll_voice:
                // Recording starts only after RECORD_AUDIO is granted and captures the box text at
                // that moment; a refusal does nothing.
                PermissionUtils.checkRequestPermission(context, Manifest.permission.RECORD_AUDIO
                        , rxPermissions, new PermissionUtils.OnPermissionResultListener() {
                            @Override
                            public void allow() {
                                startRecognizer(mContent.getText().toString());
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
            case R.id.ll_tips:
                // Shows the stored tips text with a confirm button; both button callbacks do
                // nothing here.
                DialogUtils.create(context)
                        .showCommonAlertOpsWithTitle(context.getString(R.string.dialog_hint), tips, ""
                                , context.getString(R.string.confirm)
                                , new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }, true);
                break;
            default:
        }
    }

    public void sendData(String value, boolean isLast) {
        Intent intent = null;
        // Unlisted origins, including the default 0, leave intent null, so the call has no effect.
        switch (origin) {
            case 124:
                intent = new Intent(context, FileEditActivity.class);
                break;
            case 64:
                intent = new Intent(context, SubjectHomeActivity.class);
                break;
            case -8:
                intent = new Intent(context, EditConsentActivity.class);
                break;
            case -7:
                intent = new Intent(context, CmEditActivity.class);
                break;
            case -6:
                intent = new Intent(context, AeEditActivity.class);
                break;
            case -5:
                intent = new Intent(context, SaeEditActivity.class);
                break;
            case -4:
                intent = new Intent(context, IcfEditActivity.class);
                break;
            case -1:
                intent = new Intent(context, RealDoActivity.class);
                break;
            case 107:
                intent = new Intent(context, SubjectCreateActivity.class);
                break;
            case 26:
                intent = new Intent(context, CreatePlanActivity.class);
                break;
            case 109:
                intent = new Intent(context, VisitDetailActivity.class);
                break;
            case 30:
                intent = new Intent(context, PlanReportDetailActivity.class);
                break;
            case 119:
                intent = new Intent(context, SdvActivity.class);
                break;
            case 132:
                intent = new Intent(context, MustWriteActivity.class);
                break;
            case 55:
                intent = new Intent(context, EditQuestionActivity.class);
                break;
            case 61:
                intent = new Intent(context, EditPdActivity.class);
                break;
            default:
        }
        if (null != intent) {
            ArrayList<String> values = new ArrayList<>();
            // Empty text is sent as a null values extra rather than an empty list.
            if (TextUtils.isEmpty(value)) {
                values = null;
            } else {
                values.add(value.toString());
            }
            // Each call starts the activity again with these extras; ignoreUpdate is the inverse
            // of isLast.
            intent.putExtra("ignoreUpdate", !isLast);
            intent.putExtra("values", values);
            intent.putExtra("id", id);
            intent.putExtra("origin", origin);
            context.startActivity(intent);
        }
    }


    public void setName(String name) {
        mName.setText(name);
    }

    /**
     * Sets the text without touching visibility; like setValue, it fires the watcher and so calls
     * sendData.
     */
    public void setContent(String content) {
        mContent.setText(content);
    }

    public void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            this.tips = tips;
            mTips.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) mTips, VISIBLE);
        } else {
            mTips.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mTips, GONE);
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setValue(String value) {
        // The box is hidden only for read-only rows with empty text, and null becomes "". Setting
        // the text fires the watcher, so this also calls sendData.
        if (!isEditable && TextUtils.isEmpty(value)) {
            mContent.setVisibility(GONE);
            VdsAgent.onSetViewVisibility((View) mContent, GONE);
        } else {
            mContent.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility((View) mContent, VISIBLE);
        }
        if (TextUtils.isEmpty(value)) {
            mContent.setText("");
        } else {
            mContent.setText(value);
        }
    }

    public void setIsMust(int isMust) {
        // Any value other than 1 uses INVISIBLE, which keeps the marker's space in the layout.
        int visibility = 1 == isMust ? VISIBLE : INVISIBLE;
        mMust.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) mMust, visibility);
    }

    /**
     * content becomes the prefix of the final text; if startListening fails, its code is shown in
     * a toast and no dialog opens.
     */
    public void startRecognizer(String content) {
        originRes = content;
        finalRes = "";
        int ret = mAsr.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            ToastUtils.showShortSafe("听写失败，错误码：" + ret);
            return;
        }
        if (null == mLoadDialog) {
            mLoadDialog = DialogUtils.create(context);
        }
        mLoadDialog.showAudioRecognizerDialog();
    }

    /**
     * Colors both the label and the box text red; nothing here restores the earlier colors.
     */
    public void setRedText() {
        mName.setTextColor(context.getResources().getColor(R.color.color_delete_red));
        mContent.setTextColor(context.getResources().getColor(R.color.color_delete_red));
    }
}
