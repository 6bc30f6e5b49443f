/*
 * Screen that turns fingerprint unlock on or off. initViews attaches both presenters and sets the
 * hint lines and button to match the stored finger status. Turning it off happens at once with no
 * check. Turning it on first opens a dialog asking for the password or PIN and sends the value to
 * the matching presenter. That presenter's callback, checkPswdCompleted or AuthPinCompleted, then
 * either stores the open status and closes the screen, or shows an error inside the same dialog.
 * The dialog reference mDialogUtils is shared between showPasswordCheck and both callbacks.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.listener.OnPwdCheckListener;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.AuthPinView;
import com.quavebex.trialops.mvp.view.CheckPswdView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class BiometricActivity extends BaseActivity implements CheckPswdView, AuthPinView {

    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.tv_line1)
    TextView mLine1;
    @BindView(R.id.tv_line2)
    TextView mLine2;
    @BindView(R.id.tv_do_finger)
    TextView mDoFinger;
    /**
     * Null until showPasswordCheck runs, which is why both completion callbacks check it before
     * using it.
     */
    private DialogUtils mDialogUtils;
    @Inject
    CheckPswdPresenterImpl mCheckPswdPresenterImpl;
    @Inject
    AuthPinPresenterImpl mAuthPinPresenterImpl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_biometric;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        midText.setText(R.string.biometric);

        // Both presenters are attached here, before any click can start a request, so that their
        // results reach this activity's callbacks.
        mCheckPswdPresenterImpl.attachView(this);
        mAuthPinPresenterImpl.attachView(this);
        // When fingerprint unlock is already on, the text and the "off" style offer to close it.
        // Otherwise they offer to open it.
        if (FingerUtils.isFingerStatusOpen(this)) {
            mLine1.setText(R.string.hint_finger_close1);
            mLine2.setText(R.string.hint_finger_close2);
            mDoFinger.setBackgroundResource(R.drawable.shape_finger_off);
            mDoFinger.setText(R.string.close_finger_now);
            mDoFinger.setTextColor(getResources().getColor(R.color.chao));
        } else {
            mLine1.setText(R.string.hint_finger_open1);
            mLine2.setText(R.string.hint_finger_open2);
            mDoFinger.setBackgroundResource(R.drawable.shape_finger_on);
            mDoFinger.setText(R.string.open_finger_now);
            mDoFinger.setTextColor(getResources().getColor(R.color.white));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void checkPswdCompleted(BaseErrorEntity baseErrorEntity) {
        // A null result is ignored, and neither the dialog nor the stored status changes.
        if (baseErrorEntity != null) {
            // On success the dialog is closed, the open status is stored and the screen finishes,
            // so the next visit shows the "close" state.
            if (baseErrorEntity.isSuccess()) {//密码验证正确
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                ToastUtils.showShortSafe(R.string.has_open_finger_check);
                FingerUtils.setFingerStatusOpen(this, true);
                finish();
            } else {
                // On failure the dialog stays open with password error text, so the user can type
                // again and retry.
                dismissLoadingDialog();
                if (mDialogUtils != null) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pwd_err), getString(R.string.hint_input_pwd_verify_again));
                }
            }
        }
    }

    @Override
    public void showProgress(int type) {
        showLoadingDialog(R.string.msg_loading);
    }

    @Override
    public void hideProgress(int type) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int msg, String s) {
        // The loading indicator is hidden first, then the text s is shown as a toast.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(s);
    }

    @OnClick({ R.id.back,R.id.tv_do_finger})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_do_finger:
                // Only enabling needs verification. Disabling clears the status, records the
                // user's choice through userSetOff and finishes right away.
                if (FingerUtils.isFingerStatusOpen(this)) {
                    FingerUtils.setFingerStatusOpen(this, false);
                    FingerUtils.userSetOff(this,true);
                    ToastUtils.showShortSafe(R.string.has_close_finger_check);
                   finish();
                } else {
                    showPasswordCheck();
                }
                break;
        }
    }
    private void showPasswordCheck() {

        // A new dialog is created on every tap and replaces the earlier reference, so the
        // callbacks always act on the latest dialog.
        mDialogUtils = DialogUtils.create(this);

        mDialogUtils.showPasswordCheckAlert(getString(R.string.open_finger_check),
                getString(R.string.hint_input_pwd_verify), getString(R.string.cancel), getString(R.string.confirm),
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                }, new OnPwdCheckListener() {
                    @Override
                    public void onCheckPwd(String pwd, boolean change) {// 校验密码
                        // The auth type picks the path. "PIN" sends the entered text unchanged
                        // under key "pin". Any other value, including null, because equals is
                        // called on the literal, sends what Md5Utils.md5Decode returns for it
                        // under "password".
                        if("PIN".equals(AppUtils.getAuthType())){
                            mAuthPinPresenterImpl.beforeRequest();
                            Map<String, Object> paramMap = new HashMap<>();
                            paramMap.put("pin", pwd);
                            mAuthPinPresenterImpl.authPin(createRequestBody(paramMap));

                        }else{
                            mCheckPswdPresenterImpl.beforeRequest();
                            Map<String, Object> paramMap = new HashMap<>();
                            paramMap.put("password", Md5Utils.md5Decode(pwd));
                            mCheckPswdPresenterImpl.checkPswd(createRequestBody(paramMap));
                        }
                    }
                }, true,false);
    }

    @Override
    public void AuthPinCompleted(BaseErrorEntity baseErrorEntity) {
        // Same flow as checkPswdCompleted, but a failure shows the PIN error strings instead of
        // the password ones.
        if (baseErrorEntity != null) {
            if (baseErrorEntity.isSuccess()) {//pin码验证正确
                if (mDialogUtils != null) {
                    mDialogUtils.dismiss();
                }
                ToastUtils.showShortSafe(R.string.has_open_finger_check);
                FingerUtils.setFingerStatusOpen(this, true);
                finish();
            } else {
                dismissLoadingDialog();
                if (mDialogUtils != null) {
                    mDialogUtils.setPasswordTextErr(getString(R.string.pin_err), getString(R.string.hint_input_pin_verify_again));
                }
            }
        }
    }
}
