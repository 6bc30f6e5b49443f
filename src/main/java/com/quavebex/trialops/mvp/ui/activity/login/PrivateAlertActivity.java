/*
 * Shows the privacy policy as a full-screen prompt that the back key cannot dismiss and that the
 * user must accept. initViews reads the intent extras and requests the policy. getPolicyCompleted
 * loads the returned HTML into the WebView and starts a countdown that keeps the agree button
 * disabled for five timer ticks. Clicking agree sends the consent either as a new habit record or
 * as an update to an existing one, and stores a per-account, per-version flag in preferences.
 * Either success callback, or any request error, posts a RefreshEvent and closes the screen.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.PolicyEntity;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.GetPolicyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PutHabitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveHabitPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.PolicyView;
import com.quavebex.trialops.mvp.view.PutHabitView;
import com.quavebex.trialops.mvp.view.SaveHabitView;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.TimerUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.quavebex.trialops.utils.VersionUtils;

import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;

/**
 * @description :隐私弹窗页面
 */
public class PrivateAlertActivity extends BaseActivity implements SaveHabitView, PutHabitView, PolicyView {
    @Inject
    SaveHabitPresenterImpl mSaveHabitPresenterImpl;
    @Inject
    PutHabitPresenterImpl mPutHabitPresenterImpl;
    @BindView(R.id.back)
    ImageButton mBack;
    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.tv_agree)
    TextView mAgree;
    @BindView(R.id.ll_agree)
    LinearLayout mAgreeContainer;

    /**
     * isFirst and id together choose the request in onClick: a save only when isFirst is true and
     * id is empty, and an update otherwise.
     */
    private boolean isFirst = false;
    private String id;
    private Subscription mTimeOutSubscription;
    /**
     * Counts ticks since the countdown started; agree is enabled once this reaches AGREE_TIME_OUT.
     */
    private int mCurrentSecond = 0;
    private static final int AGREE_TIME_OUT = 5;
    private String accountId = "";

    @Inject
    GetPolicyPresenterImpl mGetPolicyPresenterImpl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_private_alert;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        //是否首次进来的入口
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        // accountId may be null or empty here, in which case onClick falls back to the stored
        // tenant info.
        accountId = getIntent().getStringExtra("accountId");
        //初始化habitioinID
        id = getIntent().getStringExtra("id");
        // 不显示返回按钮
        mBack.setVisibility(View.GONE);
        mSaveHabitPresenterImpl.attachView(this);
        mPutHabitPresenterImpl.attachView(this);
        //向后台获取隐私政策
        mGetPolicyPresenterImpl.attachView(this);
        // The policy request is issued before the WebView settings below are applied, and its
        // reply arrives in getPolicyCompleted.
        mGetPolicyPresenterImpl.beforeRequest();
        mGetPolicyPresenterImpl.getPolicy();
        midText.setText(R.string.private_policy_explain);
        mGetPolicyPresenterImpl.attachView(this);

        // 获取webview的属性设置
        WebSettings webSettings = mWebView.getSettings();
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置是否支持缩放
        webSettings.setSupportZoom(false);
        midText.setWidth((int) DimenUtil.dp2px(250));
        //注册web view滚动监听事件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scrolls back to the same vertical offset with x set to 0, which holds
                    // horizontal scrolling at the left edge. The listener is only registered on
                    // API 23 and above.
                    mWebView.scrollTo(0, scrollY);

                }
            });

        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @OnClick(R.id.ll_agree)
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Returns early when the shared anti-shake check flags this view ID, which drops rapid
        // repeat clicks.
        if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.ll_agree) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("habitType", "UserPrivacyPolicy");
            map.put("habits", "agree");
            if (TextUtils.isEmpty(accountId)) {
                // When no accountId came with the intent, the account ID from the saved tenantInfo
                // object is used. If that object is absent too, refrenceId is sent as the original
                // null or empty value.
                SelectTenantEntity.DataEntity dataBean =
                        PreferenceUtils.getPrefObject(this, "tenantInfo", SelectTenantEntity.DataEntity.class);
                if (dataBean != null) {
                    accountId = dataBean.getAccountId();
                }
            }
            map.put("refrenceId", accountId);
            // For example, isFirst true with id null gives saveHabit, while isFirst false, or any
            // non-empty id, gives putHabit with the id added to the body.
            if (isFirst && TextUtils.isEmpty(id)) {
                mSaveHabitPresenterImpl.beforeRequest();
                mSaveHabitPresenterImpl.saveHabit(createRequestBody(map));
            } else {
                mPutHabitPresenterImpl.beforeRequest();
                map.put("id", id);
                mPutHabitPresenterImpl.putHabit(createRequestBody(map));
            }
            String versionName = VersionUtils.getVersionName(PrivateAlertActivity.this);
            // The flag is written as soon as the request is started, before any reply arrives.
            // With accountId a1 and version name 2.0, the key is private_a1_2.0.
            PreferenceUtils.setPrefBoolean(PrivateAlertActivity.this, "private_" + accountId + "_" + versionName, true);

        }

    }

    /**
     * Left empty so the back key cannot close the prompt; leaving needs agreement or an error.
     */
    @Override
    public void onBackPressed() {
        //此处不做任何处理，屏蔽返回键功能
    }

    @Override
    public void getPolicyCompleted(PolicyEntity policyEntity) {
        // A null entity leaves the WebView empty and the agree container untouched, so the
        // countdown never starts.
        if (policyEntity != null) {
            String data = policyEntity.getData();
            mWebView.loadDataWithBaseURL("", data, "text/html", "UTF-8", null);
            VdsAgent.loadDataWithBaseURL(mWebView, "", data, "text/html", "UTF-8", null);
            startAgreeTimeOut();
        }
    }

    /**
     * 提交习惯成功
     *
     * @param saveHabitEntity the save habit bean
     */
    @Override
    public void putHabitCompleted(BaseErrorEntity saveHabitEntity) {
        if (saveHabitEntity!=null) {
            // Both success paths post the same RefreshEvent code 73 before finishing.
            RxBus.getInstance().post(new RefreshEvent(73));
            finish();
        }
    }

    /**
     * 保存习惯成功
     *
     * @param saveHabitBean the save habit bean
     */
    @Override
    public void saveHabitCompleted(BaseErrorEntity saveHabitBean) {
        if (saveHabitBean!=null) {
            RxBus.getInstance().post(new RefreshEvent(73));
            finish();
        }
    }

    @Override
    public void showProgress(int requestCode) {
        // Save and update requests show the submitting message and the policy request shows the
        // loading message; other codes show no dialog.
        if (requestCode == HostType.SAVE_HABIT || requestCode == HostType.PUT_HABIT) {
            showLoadingDialog(R.string.msg_sending_submit);
        }
        if (requestCode == HostType.PRIVATE_POLICY){
            showLoadingDialog(R.string.msg_loading);
        }
    }

    @Override
    public void hideProgress(int requestCode) {
        if (requestCode == HostType.SAVE_HABIT || requestCode == HostType.PUT_HABIT || requestCode == HostType.PRIVATE_POLICY) {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showErrorMsg(int requestCode, String message) {
        // Every failure, whatever the request code, posts the refresh event and closes the screen,
        // and this includes a failed policy load.
        ToastUtils.showShortSafe(message);
        dismissLoadingDialog();
        RxBus.getInstance().post(new RefreshEvent(73));
        finish();
    }

    /**
     * 开始延时
     */
    private void startAgreeTimeOut() {
        mAgreeContainer.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mAgreeContainer, View.VISIBLE);
        mAgreeContainer.setEnabled(false);
        mAgree.setBackgroundResource(R.drawable.shape_login_disable);
        // The label starts at agree(5), and each tick shows the remaining count, so after two
        // ticks it reads agree(3).
        mAgree.setText(getString(R.string.agree) + "(" + AGREE_TIME_OUT + ")");
        mCurrentSecond = 0;
        mTimeOutSubscription = TimerUtils.interval(1000, new TimerCallback() {
            @Override
            public void onTimerEnd() {
                mCurrentSecond++;
                // On the fifth tick the subscription is cancelled, the container is enabled, and
                // the plain label is restored.
                if (mCurrentSecond == AGREE_TIME_OUT) {
                    //倒计时结束
                    RxBus.cancelSubscription(mTimeOutSubscription);
                    mAgreeContainer.setEnabled(true);
                    mAgree.setBackgroundResource(R.drawable.shape_login_enable);
                    mAgree.setText(getString(R.string.agree));
                } else {
                    mAgree.setText(getString(R.string.agree) + "(" + (AGREE_TIME_OUT - mCurrentSecond) + ")");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown if the screen is destroyed before it ends.
        RxBus.cancelSubscription(mTimeOutSubscription);
    }
}
