/*
 * Screen where a user enters an email address to request a password-reset mail. After injection
 * supplies the presenter, initViews attaches this activity to it as the view and swaps the send
 * button's background as the field becomes empty or non-empty. A click on send with non-blank
 * trimmed text tells the presenter to prepare, then passes it a request body built from an "email"
 * map. The presenter answers through showProgress, hideProgress, showErrorMsg and
 * forgetPasswordCompleted. Every touch passes through a keyboard helper before normal dispatch.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.content.Context;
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
import com.quavebex.trialops.mvp.view.ForgetPasswordView;
import com.quavebex.trialops.utils.KeyBoardUtils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {

    EditText mMail;
    TextView mSend;  //发送邮件
    @Inject
    ForgetPasswordPresenterImpl mForgetPasswordPresenterImpl;

    /**
     * 点击 发送邮件  返回登录
     *
     * @param v
     */
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The click is handled only when there is no anti-shake checker or its check for this view
        // id returns false. A true result drops the click.
        if (!(Application.antiShake != null && Application.antiShake.check(Integer.valueOf(v.getId())))) {
            switch (v.getId()) {
                case R.id.tv_send_email:   //发送邮件
                    // A field of only spaces trims to empty, so no request is sent.
                    if (TextUtils.isEmpty(mMail.getText().toString().trim())) {
                    } else {
                        mForgetPasswordPresenterImpl.beforeRequest();
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("email", mMail.getText().toString().trim());
                        mForgetPasswordPresenterImpl.forgetPassword(createRequestBody(param));
                    }

                    break;
                case R.id.tv_login:  //返回登录界面
                    finish();

                    break;
            }
        }
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        // The presenter must already be injected here, or this call throws a NullPointerException.
        mForgetPasswordPresenterImpl.attachView(this);
        mMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes here. The click handler does its own empty check, so
                // the button stays clickable either way.
                if (TextUtils.isEmpty(mMail.getText().toString().trim())) {
                    mSend.setBackgroundResource(R.drawable.shape_login_disable);
                } else {
                    mSend.setBackgroundResource(R.drawable.shape_login_enable);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();       // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
        // The helper receives the event, the input service and the focused view, which can be null
        // when nothing holds focus.
        KeyBoardUtils soft = new KeyBoardUtils(event, imm, v);
        soft.hideKeyBoardIfNecessary();
        // The event always continues to normal dispatch, whatever the helper does.
        return super.dispatchTouchEvent(event);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }


    @Override
    public void forgetPasswordCompleted(ForgetPasswordEntity forgetPasswordEntity) {
        // A null result shows no toast and does not close the screen, so the user stays here.
        if (forgetPasswordEntity != null) {
            ToastUtils.showShortSafe(R.string.forget_mail_send_ok);
            finish();
        }
    }

    @Override
    public void showProgress(int code) {
        // The code argument is ignored, so every request shows the same sending message.
        showLoadingDialog(R.string.msg_sending_submit);
    }

    @Override
    public void hideProgress(int code) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        // The dialog is dismissed here as well, so an error closes it even without a hideProgress
        // call.
        ToastUtils.showShortSafe(msg);
        dismissLoadingDialog();
    }
}
