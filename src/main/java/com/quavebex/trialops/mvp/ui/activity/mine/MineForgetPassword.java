/*
 * Lets the user request a password-reset mail. onClick takes the trimmed address, puts it in a map
 * under "email" and passes the built body to the injected presenter, which answers through the
 * ForgetPasswordView callbacks. initViews must attach this view to the presenter before any
 * request can report back. On a non-null result the cached login data is cleared and a fresh login
 * screen replaces the whole task.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.ForgetPasswordEntity;
import com.quavebex.trialops.mvp.presenter.impl.ForgetPasswordPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.view.ForgetPasswordView;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.KeyBoardUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class MineForgetPassword extends BaseActivity implements
        ForgetPasswordView {

    @Inject
    ForgetPasswordPresenterImpl mForgetPasswordPresenterImpl;

    EditText mMail;
    TextView midText;
    TextView mSend;

    /**
     * The click is reported to the analytics agent first; then Application.antiShake, when
     * present, may drop a repeated click on the same id before the switch runs.
     */
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Application.antiShake != null && Application.antiShake.check(view
                .getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_email:
                // A blank address, e.g. "   ", makes the click do nothing; the button's background
                // is only a visual hint and does not block the click.
                if (TextUtils.isEmpty(mMail.getText().toString().trim())) {
                    return;
                }
                mForgetPasswordPresenterImpl.beforeRequest();
                HashMap<String, Object> param = new HashMap<>();
                param.put("email", mMail.getText().toString().trim());

                mForgetPasswordPresenterImpl.forgetPassword(createRequestBody
                        (param));

                break;
        }

    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        mForgetPasswordPresenterImpl.attachView(this);

        mMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trims the same way onClick does, so the disabled look appears exactly when a
                // click would be ignored.
                if (TextUtils.isEmpty(mMail.getText().toString().trim())) {
                    mSend.setBackgroundResource(R.drawable.shape_login_disable);
                } else {
                    mSend.setBackgroundResource(R.drawable.shape_login_enable);
                }

            }
        });

        midText.setText(R.string.forget_password2);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_forget_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event, the input method manager and the focused view (which may be null) go to
        // KeyBoardUtils before normal dispatch; super still receives every event afterwards.
        InputMethodManager mInputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        KeyBoardUtils util = new KeyBoardUtils(ev, mInputMethodManager, v);
        util.hideKeyBoardIfNecessary();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void forgetPasswordCompleted(ForgetPasswordEntity forgetPasswordCom) {
        if (forgetPasswordCom != null) {
            ToastUtils.showShortSafe(R.string.forget_mail_send_ok);
            // NEW_TASK together with CLEAR_TASK removes this activity and everything below it, so
            // Back cannot return to the reset screen after the login data is cleared.
            CacheUtils.clearLoginInfo(this);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                    .FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showProgress(int method) {
        showLoadingDialog(R.string.msg_sending_submit);
    }

    @Override
    public void hideProgress(int method) {
        dismissLoadingDialog();
    }

    /**
     * The dialog is dismissed here as well as in hideProgress, so an error closes it even if
     * hideProgress is not called.
     */
    @Override
    public void showErrorMsg(int method, String errorContent) {
        ToastUtils.showShortSafe(errorContent);
        dismissLoadingDialog();
    }

}
