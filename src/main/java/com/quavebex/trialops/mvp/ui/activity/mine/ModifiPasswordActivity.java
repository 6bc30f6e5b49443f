/*
 * Lets a signed-in user change their password. initViews attaches this view to both presenters
 * and, when a tenant record is cached under "tenantInfo", requests that account's password
 * strategy; the result arrives in getPwdStrategyCompleted and is kept in mData. Pressing send
 * checks that all three fields are filled, applies each strategy rule present in mData, then
 * checks that the two new entries match. Only then does it pass the old and new passwords through
 * Md5Utils.md5Decode into a map for the modify presenter. The activity is also the shared
 * TextWatcher that switches the send button's look for the three fields.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ModifyPasswordEntity;
import com.quavebex.trialops.mvp.entity.PwdStrategyEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPasswordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PwdStrategyPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.ModifyPasswordView;
import com.quavebex.trialops.mvp.view.PwdStrategyView;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ModifiPasswordActivity extends BaseActivity implements
        TextWatcher, ModifyPasswordView,PwdStrategyView {

    @Inject
    ModifyPasswordPresenterImpl mModifyPasswordPresenterImpl;
    @Inject
    PwdStrategyPresenterImpl mPwdStrategyPresenterImpl;
    TextView midText;
    EditText mOld;
    EditText mNew;
    EditText mNewAgain;
    TextView mSend;

    /**
     * Null until the strategy request succeeds; while it is null, the new password is checked only
     * for empty fields, spaces and a matching confirmation.
     */
    private PwdStrategyEntity.DataEntity mData;

    /**
     * As on the reset screen, the analytics agent sees the click first, and antiShake may then
     * drop a repeat of the same id.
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
            case R.id.tv_forget_password:
                startActivity(new Intent(this, MineForgetPassword.class));
                break;
            case R.id.tv_send:
                // The fields are not trimmed, so a field of spaces counts as filled; only the new
                // password is then rejected for containing a space.
                if (TextUtils.isEmpty(mOld.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(mNew.getText().toString())) {
                    return;
                }
                if (TextUtils.isEmpty(mNewAgain.getText().toString())) {
                    return;
                }
                if(mNew.getText().toString().contains(" ")){
                    ToastUtils.showShortSafe(R.string.password_cannot_contain_space);
                    return;
                }
                // Each rule below applies only when its value is above zero, and the first failing
                // rule stops the send with a toast naming the required amount.
                if(mData != null){
                    if(mData.getMinPwdLength() > 0) {
                        if (mNew.getText().toString().length() < mData.getMinPwdLength()) {
                            ToastUtils.showShortSafe(
                                    String.format(getString(R.string.password_atleast_pwd_length), mData.getMinPwdLength())
                            );
                            return;
                        }
                    }
                    // The lookaheads need at least one a-z and one A-Z anywhere: "abcD1" passes
                    // and "abcd1" fails; letters outside ASCII count for neither.
                    if(mData.getContainsUpperAndLower() > 0) {
                        //同时包含大小写
                        if (!mNew.getText().toString().matches("^(?=.*[a-z])(?=.*[A-Z]).+$")) {
                            ToastUtils.showShortSafe(R.string.password_must_contain_big_small);
                            return;
                        }
                    }
                    //数字
                    if(mData.getMinNumContains() > 0){
                        // Digits are counted as the length lost when digit runs are removed:
                        // "ab12c3" has length 6 and "abc" has 3, so 3 digits, and a rule of 4
                        // fails.
                        String password = mNew.getText().toString();
                        int length = password.length();
                        int length2 = password.replaceAll("\\d+", "").length();
                        if(mData.getMinNumContains() > (length - length2)){
                            ToastUtils.showShortSafe(
                                    String.format(getString(R.string.password_atleast_number_count), mData.getMinNumContains())
                            );
                            return;
                        }
                    }
                    //字母 [a-zA-Z]
                    if(mData.getMinCharacterContains() > 0){
                        // Letters are counted the same way: "ab12c3" loses "abc", giving 3.
                        String password = mNew.getText().toString();
                        int length = password.length();
                        int length2 = password.replaceAll("[a-zA-Z]", "").length();
                        if(mData.getMinCharacterContains() > (length - length2)){
                            ToastUtils.showShortSafe(
                                    String.format(getString(R.string.password_atleast_alph_count), mData.getMinCharacterContains())
                            );
                            return;
                        }
                    }
                    //大写字母 [A-Z]
                    if(mData.getMinUpperLetterContains() > 0){
                        // Uppercase letters by removal: "aBcD9" loses "BD", giving 2.
                        String password = mNew.getText().toString();
                        int length = password.length();
                        int length2 = password.replaceAll("[A-Z]", "").length();
                        if(mData.getMinUpperLetterContains() > (length - length2)){
                            ToastUtils.showShortSafe(
                                    String.format(getString(
                                            R.string.password_atleast_upper_alph_count), mData.getMinUpperLetterContains())
                            );
                            return;
                        }
                    }
                    //小写字母 [a-z]
                    if(mData.getMinLowerLetterContains() > 0){
                        // Lowercase letters by removal: "aBcD9" loses "ac", giving 2.
                        String password = mNew.getText().toString();
                        int length = password.length();
                        int length2 = password.replaceAll("[a-z]", "").length();
                        if(mData.getMinLowerLetterContains() > (length - length2)){
                            ToastUtils.showShortSafe(
                                    String.format(getString(
                                            R.string.password_atleast_lower_alph_count), mData.getMinLowerLetterContains())
                            );
                            return;
                        }
                    }
                    //特殊字符
                    if (mData.getSpecialCharacterContains() > 0) {
                        // The password passes only if removing every match of the character class
                        // makes it shorter; equal lengths mean none was found, so "abc123" fails
                        // and "abc!23" passes.
                        String password = mNew.getText().toString();
                        String regEx="[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                        Pattern p   =   Pattern.compile(regEx);
                        Matcher m   =   p.matcher(password);
                        if(password.length() == m.replaceAll("").length()){
                            ToastUtils.showShortSafe(R.string.password_must_contain_special);
                            return;
                        }
                    }
                }

                PreferenceUtils.getPrefString(this, "password", "");
                // The match check comes after the strategy rules, so a mismatched confirmation is
                // reported only once the new password meets them.
                if (!mNew.getText().toString().equals(mNewAgain.getText()
                        .toString())) {
                    ToastUtils.showShortSafe(R.string.password_not_same);
                    return;
                }
                // Without a cached tenant record nothing is sent and no message appears; the
                // record's account id goes into the request.
                SelectTenantEntity.DataEntity data = PreferenceUtils
                        .getPrefObject(this, "tenantInfo",
                                SelectTenantEntity.DataEntity.class);
                if (data != null) {
                    mModifyPasswordPresenterImpl.beforeRequest();
                    HashMap<String, Object> param = new HashMap<>();
                    // Both passwords go through Md5Utils.md5Decode before being put in the map,
                    // and operType "1" is sent with them.
                    param.put("accountPswd", Md5Utils.md5Decode(mOld.getText().toString()));
                    param.put("accountPswdNew", Md5Utils.md5Decode(mNew.getText().toString()));
                    param.put("operType", "1");
                    mModifyPasswordPresenterImpl
                            .modifyPassword(data.getAccountId(), createRequestBody
                                    (param));
                }


                break;
        }

    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        midText.setText(R.string.modify_password);
        mOld.addTextChangedListener(this);
        mNew.addTextChangedListener(this);
        mNewAgain.addTextChangedListener(this);
        mModifyPasswordPresenterImpl.attachView(this);
        mPwdStrategyPresenterImpl.attachView(this);

        // The strategy request needs the account id from the cached tenant record; without one,
        // mData stays null and the rule checks are skipped.
        SelectTenantEntity.DataEntity data = PreferenceUtils.getPrefObject
                (this, "tenantInfo", SelectTenantEntity.DataEntity.class);
        if(data != null){
            mPwdStrategyPresenterImpl.beforeRequest();
            mPwdStrategyPresenterImpl.getPwdStrategy(data.getAccountId());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modifi_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int
            after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int
            count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for any of the three fields, since this activity is registered on each; the button
        // looks enabled only when all three are non-empty, with no trimming.
        if (TextUtils.isEmpty(mOld.getText().toString()) || TextUtils.isEmpty
                (mNew.getText().toString()) || TextUtils.isEmpty(mNewAgain
                .getText().toString())) {
            mSend.setBackgroundResource(R.drawable.shape_login_disable);
        } else {
            mSend.setBackgroundResource(R.drawable.shape_login_enable);
        }
    }

    @Override
    public void modifyPasswordCompleted(ModifyPasswordEntity
                                                modifyPasswordCom) {
        // A null result keeps the screen open and shows no message.
        if (modifyPasswordCom != null) {
            ToastUtils.showShortSafe(R.string.modify_ok);
            finish();
        }
    }

    @Override
    public void showProgress(int method) {
        // The request type picks the dialog text: the strategy fetch shows its own message, and
        // every other request shows the submit message.
        if(method == HostType.PWD_STRATE) {
            showLoadingDialog(R.string.msg_getting_pwd_strategy);
        }else{
            showLoadingDialog(R.string.msg_sending_submit);
        }
    }

    @Override
    public void hideProgress(int method) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int method, String errorContent) {
        ToastUtils.showShortSafe(errorContent);
        dismissLoadingDialog();
    }

    @Override
    public void getPwdStrategyCompleted(PwdStrategyEntity pwdStrategyComEntity) {
        // A null entity leaves any earlier mData in place; a non-null one replaces it, even when
        // its data is null.
        if(pwdStrategyComEntity != null){
            mData = pwdStrategyComEntity.getData();
        }
    }
}
