/*
 * Composes and sends a letter email about a plan file, with an optional identity check before
 * sending. initViews reads the plan id, letter data and file type from the intent, fills in the
 * sender's name and email and a .pdf display name, and attaches three presenters. Recipients and
 * CCs are typed in or picked in LetterUsersActivity, and picked addresses are merged back as
 * semicolon-separated text. On submit, after the fields are validated, the send either goes
 * straight to submit() or first passes a fingerprint, PIN or password check. The check results
 * come back through AuthPinCompleted or checkPswdCompleted, which share mDialogUtils and
 * isCheckForFinger with the dialog callbacks.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.LetterEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SendLetterPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.mvp.view.SendLetterView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.HeaderUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.RegUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements three view interfaces so that the send, PIN and password presenters can call back
 * into this screen.
 */
public class LetterSendActivity extends BaseActivity implements SendLetterView, AuthPinView, CheckPswdView {

    @BindView(R.id.iv_avatar)
    SimpleDraweeView mImgHeader;
    @BindView(R.id.tv_header)
    TextView mTvHeader;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_email)
    TextView mEmail;
    @BindView(R.id.et_users)
    EditText mEtUsers;
    @BindView(R.id.et_ccs)
    EditText mEtCcs;
    @BindView(R.id.iv_user_add)
    ImageView mUserAdd;
    @BindView(R.id.iv_cc_add)
    ImageView mCcAdd;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.rt_content)
    EditText mEtContent;
    @BindView(R.id.tv_file_name)
    TextView mFileName;
    @Inject
    SendLetterPresenterImpl mSendLetterPresenterImpl;
    @Inject
    AuthPinPresenterImpl mAuthPinPresenterImpl;
    @Inject
    CheckPswdPresenterImpl mCheckPswdPresenterImpl;
    /**
     * Holds the most recently created dialog. showFingerDialog and showPasswordCheck each replace
     * it, so the presenter callbacks act on whichever dialog is current.
     */
    private DialogUtils mDialogUtils;
    private String mPlanId;
    private LetterEntity.DataEntity.ReportDefLetterView mData;
    /**
     * Read from the intent with a default of 1. A value of 1 picks the "confirm letter" titles and
     * any other value picks the "follow letter" titles. It is also sent in the request and passed
     * on to the success screen.
     */
    private int fileType;
    /**
     * True while the password or PIN dialog was opened to turn fingerprint checking on. It decides
     * whether a passed check opens the fingerprint dialog or sends the letter.
     */
    private boolean isCheckForFinger = false;

    /**
     * Receives every click that the ViewBinder routes, and branches on the view id.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The click is dropped when antiShake.check reports this view id.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.Rl_back:
                finish();
                break;
            // Both add buttons start the same picker with the same request code. The "type" extra
            // is echoed back so that onActivityResult can choose which field to append to.
            case R.id.iv_user_add: {
                Intent intent = new Intent(this, LetterUsersActivity.class);
                intent.putExtra("type", "users");
                intent.putExtra("projectId", getIntent().getStringExtra("projectId"));
                intent.putExtra("siteId", getIntent().getStringExtra("siteId"));
                startActivityForResult(intent, Const.RESULT_LETTER_USER);
                break;
            }
            case R.id.iv_cc_add: {
                Intent intent = new Intent(this, LetterUsersActivity.class);
                intent.putExtra("type", "ccs");
                intent.putExtra("projectId", getIntent().getStringExtra("projectId"));
                intent.putExtra("siteId", getIntent().getStringExtra("siteId"));
                startActivityForResult(intent, Const.RESULT_LETTER_USER);
                break;
            }
            case R.id.tv_submit:
                // Recipients and title are required, while the CC list and content may be empty. A
                // failed check shows a toast and sends nothing.
                if (TextUtils.isEmpty(mEtUsers.getText().toString())) {
                    ToastUtils.showShortSafe(R.string.hint_please_select_user);
                    return;
                }
                if (TextUtils.isEmpty(mEtTitle.getText().toString())) {
                    ToastUtils.showShortSafe(R.string.hint_please_input_letter_title);
                    return;
                }
                // A check is needed only when letter audit is on and the auth type is not "NA".
                // Otherwise the letter is sent directly.
                if (AppUtils.isLetterAudit() && !"NA".equals(AppUtils.getAuthType())) {
                    verify();
                } else {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts fingerprint identification and shows its dialog. A match dismisses the dialog and
     * sends. A mismatch shows an error text and keeps the dialog open. A failure or a locked
     * device falls back to the password check.
     */
    private void showFingerDialog() {
        // Created on first use and reused afterwards.
        if (mFingerprintIdentify == null) {
            mFingerprintIdentify = FingerUtils.getInstance(this);
        }
        mFingerprintIdentify.startIdentify(3, new BaseFingerprint.IdentifyListener() {

            @Override
            public void onSucceed() {
                mDialogUtils.dismiss();
                submit();
            }

            @Override
            public void onNotMatch(int availableTimes) {
                mDialogUtils.setPasswordTextErr(getString(R.string.finger_check_failed), getString(R.string.hint_retry_finger_check));
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                mDialogUtils.dismiss();
                showPasswordCheck(false);
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                mDialogUtils.dismiss();
                showPasswordCheck(false);
            }

        });
        // The dialog's first button only cancels identification. The second button cancels it and
        // switches to the password check.
        mDialogUtils = DialogUtils.create(this);
        mDialogUtils.showFingerCheckAlert(getString(fileType == 1 ? R.string.send_confirm_letter : R.string.send_follow_letter),
                getString(R.string.hint_input_finger_verify), getString(R.string.cancel), getString(R.string.user_password),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (mFingerprintIdentify != null) {
                            mFingerprintIdentify.cancelIdentify();
                        }
                    }
                },
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (mFingerprintIdentify != null) {
                            mFingerprintIdentify.cancelIdentify();
                        }
                        showPasswordCheck(false);
                    }
                }, null, false, false);
    }

    /**
     * Picks the check in this order: the fingerprint dialog if FingerUtils says to show it,
     * otherwise a prompt asking whether to use fingerprint if that is due, otherwise a plain
     * password check.
     */
    private void verify() {
        if (FingerUtils.isShowFingerWin(this)) {
            showFingerDialog();
        } else if (FingerUtils.isShowAskWin(this)) {
            // The first listener records via userSetOff that fingerprint was declined and falls
            // back to a plain password check. The second listener opens the password check with
            // isForFinger set to true, so passing it enables fingerprint and then opens the
            // fingerprint dialog.
            DialogUtils.create(this).showCommonAlertOps(getString(R.string.is_use_finger_check), getString(R.string.cancel),
                    getString(R.string.use_finger), new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            FingerUtils.userSetOff(LetterSendActivity.this, true);
                            showPasswordCheck(false);
                        }
                    }, new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            showPasswordCheck(true);
                        }
                    }, true);
        } else {
            showPasswordCheck(false);
        }
    }

    /**
     * Records the purpose in isCheckForFinger before the dialog opens, so the presenter callbacks
     * can branch on it later. The title shows the purpose, and cancelling resets the flag.
     */
    private void showPasswordCheck(boolean isForFinger) {
        isCheckForFinger = isForFinger;
        mDialogUtils = DialogUtils.create(this);
        mDialogUtils.showPasswordCheckAlert(isForFinger ? getString(R.string.open_finger_check) :
                        (fileType == 1 ? getString(R.string.send_confirm_letter) : getString(R.string.send_follow_letter)),
                getString(R.string.hint_input_pwd_verify), getString(R.string.cancel), getString(R.string.confirm),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        isCheckForFinger = false;
                    }
                },
                new OnPwdCheckListener() {
                    @Override
                    public void onCheckPwd(String password, boolean isDismiss) {
                        // With the "PIN" auth type the entered text is sent as-is under "pin". Any
                        // other type sends the result of Md5Utils.md5Decode under "password". Both
                        // paths call beforeRequest before the request.
                        if ("PIN".equals(AppUtils.getAuthType())) {
                            mAuthPinPresenterImpl.beforeRequest();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("pin", password);
                            mAuthPinPresenterImpl.authPin(createRequestBody(map));
                        } else {
                            mCheckPswdPresenterImpl.beforeRequest();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("password", Md5Utils.md5Decode(password));
                            mCheckPswdPresenterImpl.checkPswd(createRequestBody(map));
                        }
                    }
                }, true, false);
    }

    /**
     * Builds the send-letter request from the form, the intent data and the stored sign values. It
     * returns early with a toast if any address is invalid.
     */
    private void submit() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("outsideEmailName", mEmail.getText().toString());
        map.put("messageTitle", mEtTitle.getText().toString());
        map.put("messageContent", mEtContent.getText().toString());
        map.put("fileName", mData.getFileName());
        map.put("fileId", mData.getFileId());
        map.put("fileType", fileType);
        map.put("letterId", mData.getId());
        map.put("planId", mPlanId);
        // Missing sign preferences are sent as empty strings instead of leaving the keys out.
        map.put("signId", PreferenceUtils.getPrefString(this, "sign_id", ""));
        map.put("auditSign", PreferenceUtils.getPrefString(this, "sign_value", ""));
        String str = mEtUsers.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            String[] strings = str.split(";");
            if (strings != null && strings.length > 0) {
                for (int i = 0; i < strings.length; i++) {
                    if (!RegUtils.isEmail(strings[i])) {
                        ToastUtils.showShortSafe(R.string.invalid_email_exist);
                        return;
                    }
                }
            }
            map.put("messageTargetList", Arrays.asList(strings));
        }
        // An empty CC field still sends the key, as an empty list.
        str = mEtCcs.getText().toString();
        if (TextUtils.isEmpty(str)) {
            map.put("emailCopyList", new ArrayList<>());
        } else {
            String[] strings1 = str.split(";");
            if (strings1 != null && strings1.length > 0) {
                for (int i = 0; i < strings1.length; i++) {
                    if (!RegUtils.isEmail(strings1[i])) {
                        ToastUtils.showShortSafe(R.string.invalid_email_exist);
                        return;
                    }
                }
            }
            map.put("emailCopyList", Arrays.asList(strings1));
        }
        mSendLetterPresenterImpl.beforeRequest();
        mSendLetterPresenterImpl.sendLetter(createRequestBody(map));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_send;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Reads the intent extras and fills the static views. The order of the three attachView calls
     * does not matter, but they must all run before any request is made.
     */
    @Override
    public void initViews() {
        mSendLetterPresenterImpl.attachView(this);
        mPlanId = getIntent().getStringExtra("planId");
        mData = (LetterEntity.DataEntity.ReportDefLetterView) getIntent().getSerializableExtra("data");
        fileType = getIntent().getIntExtra("fileType", 1);
        // Without a stored user, the header, name and email keep their layout defaults.
        CspUserEntity.DataEntity userBean = PreferenceUtils.getPrefObject(this, "csp_userInfo", CspUserEntity.DataEntity.class);
        if (userBean != null) {
            mImgHeader.setVisibility(View.GONE);
            mTvHeader.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mTvHeader, View.VISIBLE);
            HeaderUtils.setHeaderText(mTvHeader, userBean.getUserName());
        }
        if (userBean != null) {
            mName.setText(userBean.getUserName());
            mEmail.setText(userBean.getEmail());
        }
        // Only the part before the first dot is kept, with ".pdf" added. For example,
        // "report.v2.docx" gives "report.pdf" and "report" gives "report.pdf". A name made only of
        // dots splits to nothing and shows as empty.
        if (mData != null) {
            String name = mData.getFileName();
            if (!TextUtils.isEmpty(name)) {
                String[] strings = name.split("\\.");
                if (strings != null && strings.length > 0) {
                    name = strings[0] + ".pdf";
                } else {
                    name = "";
                }
            } else {
                name = "";
            }
            mFileName.setText(name);
        }
        // The recipient add button starts visible and the CC add button starts hidden. After that,
        // each button is shown only while its text field has focus.
        mUserAdd.setVisibility(View.VISIBLE);
        mCcAdd.setVisibility(View.INVISIBLE);
        mEtUsers.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    mUserAdd.setVisibility(View.VISIBLE);
                } else {
                    mUserAdd.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEtCcs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                if (hasFocus) {
                    mCcAdd.setVisibility(View.VISIBLE);
                } else {
                    mCcAdd.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The length filter caps the content at 20000 characters, and the watcher shows a toast
        // once the text reaches exactly that length.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20000)});
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 20000) {
                    ToastUtils.showShortSafe(String.format(getString(R.string.max_input_length), 20000));
                }
            }
        });
        mAuthPinPresenterImpl.attachView(this);
        mCheckPswdPresenterImpl.attachView(this);
    }

    /**
     * Any non-null result opens the success screen with the file type. This screen is not finished
     * here, and a null result is ignored.
     */
    @Override
    public void sendLetterCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            Intent intent = new Intent(this, LetterSendSuccessActivity.class);
            intent.putExtra("fileType", fileType);
            startActivity(intent);
        }
    }

    /**
     * Only the send request shows the loading dialog. The PIN and password requests leave it
     * unchanged.
     */
    @Override
    public void showProgress(int requestFlag) {
        // 48 is the send-letter request flag
        if (requestFlag == HostType.LETTER_SEND) {
            showLoadingDialog(R.string.msg_sending_send);
        }
    }

    @Override
    public void hideProgress(int requestFlag) {
        if (requestFlag == HostType.LETTER_SEND) {
            dismissLoadingDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Const.RESULT_LETTER_USER && resultCode == Activity.RESULT_OK && data != null) {
            EditText editText;
            if (data.getStringExtra("type").equals("users")) {
                editText = mEtUsers;
            } else {
                editText = mEtCcs;
            }
            List<String> list = new ArrayList<>();
            ArrayList<String> emails = data.getStringArrayListExtra("data");
            String str = editText.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                String[] strings = str.split(";");
                for (int i = 0; i < strings.length; i++) {
                    list.add(strings[i]);
                }
            }
            list.addAll(emails);
            String listStr = "";
            for (int i = 0; i < list.size(); i++) {
                listStr += list.get(i);
                if (i != (list.size() - 1)) {
                    listStr += ";";
                }
            }
            editText.setText(listStr);
        }
    }

    /**
     * Runs for every request flag. It shows the message and closes any loading dialog.
     */
    @Override
    public void showErrorMsg(int requestFlag, String errorMessage) {
        ToastUtils.showShortSafe(errorMessage);
        dismissLoadingDialog();
    }

    /**
     * On success the PIN dialog is closed. When the check was for enabling fingerprint, the
     * loading dialog is closed, the fingerprint dialog opens and fingerprint is marked on.
     * Otherwise the letter is sent. On failure the dialog stays open with an error so the user can
     * retry, and a null result does nothing.
     */
    @Override
    public void AuthPinCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            if (baseErrorEntity.isSuccess()) {
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    submit();
                }
            } else {
                dismissLoadingDialog();
                if (mDialogUtils != null) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pin_err), getString(R.string.hint_input_pin_verify_again));
                }
            }
        }
    }

    /**
     * Same flow as AuthPinCompleted, applied to the password check, with the password error texts.
     */
    @Override
    public void checkPswdCompleted(BaseErrorEntity baseErrorEntity) {
        if (baseErrorEntity != null) {
            if (baseErrorEntity.isSuccess()) {
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                if (isCheckForFinger) {
                    dismissLoadingDialog();
                    showFingerDialog();
                    FingerUtils.setFingerStatusOpen(this, true);
                } else {
                    submit();
                }
            } else {
                dismissLoadingDialog();
                if (mDialogUtils != null) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err), getString(R.string.hint_input_pwd_verify_again));
                }
            }
        }
    }

}
