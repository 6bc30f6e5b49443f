/*
 * Runs the login screen and the multi-step sign-in that follows it. onClick checks the form and
 * the privacy box, then sends the login request. loginCompleted asks for the tenants and their
 * softs. getTenantAndSoftCompleted either opens a tenant picker or, for exactly one enabled
 * tenant, calls getEnvironment. getEnvironment queues soft ids in appIds and sends one
 * select-tenant request; each selectTenantCompleted stores the returned token and sends the next
 * queued request, opening MainActivity once the queue is empty. The tenantId and appIds fields
 * carry state between these callbacks.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.customerview.EnvirmentTakerPopWindow;
import com.quavebex.trialops.event.ActivityFinishEvent;
import com.quavebex.trialops.mvp.entity.LoginEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.presenter.impl.LoginPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.mine.PrivatePolicyActivity;
import com.quavebex.trialops.mvp.view.LoginView;
import com.quavebex.trialops.mvp.view.SelectTenantView;
import com.quavebex.trialops.mvp.view.TenantAndSoftView;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.HuanxingUtils;
import com.quavebex.trialops.utils.KeyBoardUtils;
import com.quavebex.trialops.utils.Md5Utils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity implements LoginView,
        TextWatcher,TenantAndSoftView,SelectTenantView {


    /**
     * Filled by LoginActivity$$ViewBinder from the layout; these are null before binding and after
     * unbind.
     */
    EditText mName;
    EditText mPassword;
    ImageView mShowPwd;
    TextView mLogin;
    TextView mEnvirment;
    TextView mTitle;
    ImageView mPrivacyCheck;

    /**
     * The three presenters are assigned by LoginActivity_MembersInjector, and each gets this
     * activity attached as its view in initViews.
     */
    @Inject
    LoginPresenterImpl mLoginPresenterImpl;

    @Inject
    SelectTenantPresenterImpl mSelectTenantPresenterImpl;

    @Inject
    TenantAndSoftPresenterImpl mTenantAndSoftPresenterImpl;

    /**
     * Starts true. A tap on rl_show_pwd while it is true masks the password, and the flag flips
     * after every tap.
     */
    private boolean isShowPwd = true;
    private boolean isPolicy = false;
    /**
     * Set from the single enabled tenant in getTenantAndSoftCompleted, and sent with every
     * select-tenant request of the chain.
     */
    private String tenantId;
    /**
     * Acts as a queue: getEnvironment fills it and takes the head, and each selectTenantCompleted
     * removes the next head until it is empty.
     */
    private ArrayList<String> appIds = new ArrayList<>();//当前租户拥有的软件列表

    @Override
    public void initInjector() {
        // initViews dereferences the injected presenters, so injection has to happen before it
        // runs.
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        // Read from the launching intent, defaulting to false when the extra is absent.
        isPolicy = getIntent().getBooleanExtra("isPolicy",false);

        //视图与P层绑定
        mLoginPresenterImpl.attachView(this);
        mSelectTenantPresenterImpl.attachView(this);
        mTenantAndSoftPresenterImpl.attachView(this);
        //绑定监听
        mName.addTextChangedListener(this);
        mPassword.addTextChangedListener(this);
        // Sets the login button's background for whatever text the fields hold now;
        // afterTextChanged repeats this check on every edit.
        if (TextUtils.isEmpty(mName.getText().toString())||TextUtils.isEmpty(
                mPassword.getText().toString())){
            mLogin.setBackgroundResource(R.drawable.shape_login_disable);
        }else {
            mLogin.setBackgroundResource(R.drawable.shape_login_enable);
        }
        // An ActivityFinishEvent of type 1 posted on RxBus closes this screen, and other types are
        // ignored. The subscription is kept in mRefreshSubscription.
        mRefreshSubscription =RxBus.getInstance().toObservable(ActivityFinishEvent.class).subscribe(new Action1<ActivityFinishEvent>() {
            @Override
            public void call(ActivityFinishEvent activityFinishEvent) {
                if (activityFinishEvent.getType()==1){
                    LoginActivity.this.finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    private EnvirmentTakerPopWindow menuWindow;
    /**
     * 点击事件
     */
    public void onClick(View v) {
        // VdsAgent.onClick receives every click before any filtering.
        VdsAgent.onClick(this, v);
        // The anti-shake check is skipped for the privacy box and the password toggle, so repeated
        // taps there always take effect. For other ids, a true result from check drops the click.
        if (Application.antiShake != null &&
                v.getId() != R.id.ll_privacy_container
                && v.getId() != R.id.rl_show_pwd) {
            if (Application.antiShake.check(v.getId())) {
                return;
            }
        }
        switch (v.getId()) {
            case R.id.rl_show_pwd:
                if (isShowPwd) {
                    mShowPwd.setImageResource(R.drawable.icon_nosee);
                    mPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                } else {
                    mShowPwd.setImageResource(R.drawable.icon_see);
                    mPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                }
                isShowPwd = !isShowPwd;
                // 密码显示或者隐藏后光标放到最后
                mPassword.setSelection(mPassword.getText().length());
                break;
            case R.id.tv_login:
                // An empty name or password returns silently. The button background only signals
                // this state; it does not disable clicks.
                if (TextUtils.isEmpty(mName.getText().toString())){
                    return;
                }
                if (TextUtils.isEmpty(mPassword.getText().toString())){
                    return;
                }
                // mPrivacyCheck's selected state is the agreement flag, toggled by taps on
                // ll_privacy_container.
                if (!mPrivacyCheck.isSelected()){
                    ToastUtils.showShortSafe(R.string.first_agree_privacy);
                    return;
                }
                    mLoginPresenterImpl.beforeRequest();
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("accountName", mName.getText().toString());
                    // The password is sent after passing through Md5Utils.md5Decode; the same
                    // transform of the field is cached in getTenantList.
                    map.put("accountPswd", Md5Utils.md5Decode(
                            mPassword.getText().toString()));

                    map.put("device","mobile");
                    map.put("platform","mobileapp");
                    map.put("system","ops");
                    // createRequestBody turns the map into the request body. A successful reply
                    // arrives in loginCompleted.
                    mLoginPresenterImpl.login(createRequestBody(map));

                break;
            case R.id.tv_private:
                startActivity(new Intent(LoginActivity.this,PrivatePolicyActivity.class));
                break;
            case R.id.ll_privacy_container:
                mPrivacyCheck.setSelected(!mPrivacyCheck.isSelected());
                break;

            case R.id.tv_forget_password:
                startActivity(new Intent(this,ForgetPasswordActivity.class));
                break;
            case R.id.tv_envirment:
                    showHeaderSelectPopWin();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first lets KeyBoardUtils decide, from the event and the focused view,
        // whether to hide the soft keyboard. The event is then dispatched normally, so views still
        // receive it.
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        View v = getCurrentFocus();

        KeyBoardUtils keyBoardUtils = new KeyBoardUtils(ev, manager, v);
        keyBoardUtils.hideKeyBoardIfNecessary();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void loginCompleted(LoginEntity loginEntity) {
        // A null entity ends the flow here. Otherwise getData() is dereferenced directly to read
        // the account id.
        if (loginEntity!=null){
            accountId = loginEntity.getData().getAccountId();
            getTenantList();
        }
    }

    private String accountId = "";

    private void getTenantList() {
          mTenantAndSoftPresenterImpl.tenantAndSoft();
        //缓存密码
        PreferenceUtils.setPrefString(LoginActivity.this,"password", Md5Utils.md5Decode(mPassword.getText().toString()));
    }

    @Override
    public void showProgress(int type) {
        // The loading dialog opens only for the login request and closes only when the
        // select-tenant host finishes. It therefore stays up through the tenant-and-soft request
        // in between.
        if (type == HostType.LOGIN) {
            showLoadingDialog(R.string.msg_sending_login);
        }
    }

    @Override
    public void hideProgress(int type) {
        if (type == HostType.SELECT_TENANT) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int errCode, String msg) {
        // Any error closes the dialog, whichever request was running.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int
            after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for edits in either field, since this activity watches both. The button gets the
        // enabled background only when both fields are non-empty.
        if (TextUtils.isEmpty(mName.getText().toString())||TextUtils.isEmpty(
                mPassword.getText().toString())){
            mLogin.setBackgroundResource(R.drawable.shape_login_disable);
        }else {
            mLogin.setBackgroundResource(R.drawable.shape_login_enable);
        }

    }


    /**
     * Returns a new list holding only the entries whose isEnabled() is true, in their original
     * order, and leaves the input unchanged. For example, [A enabled, B disabled, C enabled] gives
     * [A, C].
     */
    private ArrayList<TenantSoftEntity.DataEntity> getValidOps(ArrayList<TenantSoftEntity.DataEntity> dataEntities){
        ArrayList<TenantSoftEntity.DataEntity> data = new ArrayList<>();
        for (int i = 0; i < dataEntities.size(); i++) {
            if (dataEntities.get(i).isEnabled()){
                data.add(dataEntities.get(i));
            }
    }
        return data;
    }

    @Override
    public void getTenantAndSoftCompleted(TenantSoftEntity tenantAndSoftEntity) {
        if (tenantAndSoftEntity!=null&&tenantAndSoftEntity.getData()!=null){
            ArrayList<TenantSoftEntity.DataEntity> data = tenantAndSoftEntity.getData();
              data = getValidOps(data);
            // With more than one enabled tenant, the user picks on SelectTenantSoftActivity, which
            // receives the filtered list as the data extra. This activity sends no further
            // request.
            if (data.size()>1){
                //跳转到选择软件列表
                dismissLoadingDialog();
                 Intent intent = new Intent(LoginActivity.this,SelectTenantSoftActivity.class);
                intent.putExtra("data",data);
                startActivity(intent);

            }else if (data.size() == 1){
                // With exactly one tenant, its id is kept for the select-tenant chain, and the
                // dialog stays open while getEnvironment runs.
                TenantSoftEntity.DataEntity dataEntity = data.get(0);
                tenantId = dataEntity.getTenantId();
                 getEnvironment(dataEntity.getSofts());
            }
            else {
                dismissLoadingDialog();
                ToastUtils.showShortSafe(R.string.no_ccp_tenant);
            }
            // The tenant list is saved whenever at least one enabled tenant exists, whichever
            // branch ran above.
            if (data.size()>0){
                PreferenceUtils.setPrefObject(this,"tenantList",data);
            }
        }else {
            dismissLoadingDialog();
            ToastUtils.showShortSafe(R.string.no_ccp_tenant);
        }
    }

    @Override
    public void selectTenantCompleted(SelectTenantEntity selectTenantEntity,String appId) {

        if (selectTenantEntity!=null){
            // CacheUtils.clearLoginInfo runs on every response of the chain, before the token for
            // this appId is stored.
            CacheUtils.clearLoginInfo(Application.getInstances());
            // The appId passed along with the request picks the preference key for the environment
            // token. Only the ccp response also logs in through HuanxingUtils and sets the
            // GioUtils user id and user name.
            if ("ccp".equals(appId)){
                PreferenceUtils.setPrefString(Application.getInstances(),"environment_token_ccp",selectTenantEntity.getData().
                        getEnvironmentToken());

                // The login name is the user id prefixed with ops_; for example, user id 42 gives
                // ops_42.
                HuanxingUtils.login("ops_"+selectTenantEntity.getData().getUserId(),
                        selectTenantEntity.getData().getUserId());

                GioUtils.setUserId(selectTenantEntity.getData().getUserId());
                GioUtils.setPeopleVariable("UserId",selectTenantEntity.getData().getUserId());

                GioUtils.setPeopleVariable("UserName",selectTenantEntity.getData().getUserName());
                }
            else if ("007".equals(appId)){
            PreferenceUtils.setPrefString(Application.getInstances(),"environment_token_etmf",selectTenantEntity.getData().
                    getEnvironmentToken());
        }else if ("etime".equals(appId)){
                PreferenceUtils.setPrefString(Application.getInstances(),"environment_token_etime",selectTenantEntity.getData().
                        getEnvironmentToken());

                String environment_token_ccp = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_ccp", "");

                if (TextUtils.isEmpty(environment_token_ccp)){
            }
        }

        // An empty queue means this was the last response. The tenant data from it is saved as
        // tenantInfo, and MainActivity opens with isLogin true, replacing this screen.
        if (appIds.size()==0){
            dismissLoadingDialog();
            PreferenceUtils.setPrefObject(this,"tenantInfo",selectTenantEntity.getData());
            Intent intent1 = new Intent(LoginActivity.this,MainActivity.class);
            intent1.putExtra("isLogin",true);
            startActivity(intent1);
            finish();
        }else {

            // Otherwise the next queued id is taken and removed before the request is sent, so
            // each id is requested once. The reply re-enters this method.
            String appId1 = appIds.get(0);
            HashMap<String,Object> map = new HashMap<>();
            map.put("appId",appId1);
            map.put("tenantId",tenantId);
            appIds.remove(0);
            mSelectTenantPresenterImpl.selectTenant(createRequestBody(map),appId1);

        }
       }
    }

    private void showHeaderSelectPopWin() {
        /**
         * 弹出环境选择框, itemsOnClick:弹出框监听
         */
        menuWindow = new EnvirmentTakerPopWindow(this, itemsOnClick);

        // mLogin only supplies the window; the popup appears at the bottom centre with zero
        // offsets.
        menuWindow.showAtLocation(mLogin, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);

    }
    /**
     * Handles taps inside the environment popup. The popup is dismissed first for any id. A known
     * id then sets the label and the ApiConstants.domain string, and clears RetrofitManager's
     * cache; an unknown id changes nothing else.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            VdsAgent.onClick(this,v);
            if (menuWindow != null) {
                menuWindow.dismiss();
                menuWindow = null;
            }
            switch (v.getId()) {
                case R.id.tv_demo:
                    mEnvirment.setText(R.string.demo);
                    ApiConstants.domain = "demo";
                    RetrofitManager.clearManagerCache();
                    break;
                case R.id.tv_test:
                    mEnvirment.setText(R.string.test);
                    ApiConstants.domain = "test";
                    RetrofitManager.clearManagerCache();
                    break;
                case R.id.tv_product:
                    mEnvirment.setText(R.string.product);
                    ApiConstants.domain = "product";
                    RetrofitManager.clearManagerCache();
                    break;
                case R.id.tv_dev:
                    mEnvirment.setText(R.string.dev);
                    ApiConstants.domain = "develop";
                    RetrofitManager.clearManagerCache();
                    break;
                case R.id.tv_uat:
                    mEnvirment.setText(R.string.uat);
                    ApiConstants.domain = "uat";
                    RetrofitManager.clearManagerCache();
                    break;
                case R.id.tv_tenant:
                    mEnvirment.setText(R.string.tenant_env);
                    ApiConstants.domain = "tenant";
                    RetrofitManager.clearManagerCache();
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void getEnvironment(ArrayList<TenantSoftEntity.DataEntity.Soft> softs){

        // All four stored environment tokens are cleared before the chain starts, so tokens from
        // an earlier login do not remain.
        PreferenceUtils.setPrefString(this,"environment_token",null);
        PreferenceUtils.setPrefString(this,"environment_token_ccp",null);
        PreferenceUtils.setPrefString(this,"environment_token_etmf",null);
        PreferenceUtils.setPrefString(this,"environment_token_etime",null);

        // A fresh queue replaces any earlier one. Ids are added in the fixed order 007, ccp,
        // etime, each at most once, whatever their order in softs; for example, softs [etime, ccp]
        // gives [ccp, etime].
        appIds = new ArrayList<>();
       if (softs!=null){
           for (int i = 0; i < softs.size(); i++) {
               // getSoftId() is called on every entry until a match is found, so those entries
               // need a non-null soft id.
               if (softs.get(i).getSoftId().equals("007")){
                   appIds.add(softs.get(i).getSoftId());
                   break;
               }
           }
           for (int i = 0; i < softs.size(); i++) {
               if (softs.get(i).getSoftId().equals("ccp")){
                   appIds.add(softs.get(i).getSoftId());
                   break;
               }
           }
           for (int i = 0; i < softs.size(); i++) {
               if (softs.get(i).getSoftId().equals("etime")){
                   appIds.add(softs.get(i).getSoftId());
                   break;
               }
           }
       }

        /*获取环境token*/
        HashMap<String, Object> selectTenantMap = new HashMap<>();

        // The first queued id is sent and removed, and selectTenantCompleted sends the rest one at
        // a time. For example, with [ccp, etime], ccp goes now, etime goes after the ccp reply,
        // and MainActivity opens after the etime reply.
        if (appIds.size()!=0){
            String appId = appIds.get(0);
            selectTenantMap.put("appId",appId);
            selectTenantMap.put("tenantId",tenantId);
            appIds.remove(0);
            mSelectTenantPresenterImpl.selectTenant(createRequestBody(selectTenantMap),appId);
        }else {
            // With none of the three softs, a single request with appId ops is sent. Its reply
            // finds the queue empty and opens MainActivity directly.
            HashMap<String,Object> selectTenantMap1 = new HashMap<>();
            selectTenantMap1.put("appId","ops");
            selectTenantMap1.put("tenantId",tenantId);
            mSelectTenantPresenterImpl.selectTenant(createRequestBody(selectTenantMap1),"ops");
        }


    }
}
