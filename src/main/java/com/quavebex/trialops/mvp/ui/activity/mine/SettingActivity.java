/*
 * Settings screen that shows the cache size and a fingerprint row, and lets the user change
 * password, clear the cache, rate the app, open biometric settings or log out. initViews attaches
 * the activity to the injected LogoutPresenterImpl, which reports back through the LogoutView
 * methods below. onResume refreshes the fingerprint row each time the screen comes back. Clearing
 * the cache and logging out both ask for confirmation first. A completed logout, or a logout with
 * no stored user, ends in exit, which wipes stored tokens and login data and restarts at the login
 * screen in a fresh task.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.OnItemClickListener;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.entity.LogoutEntity;
import com.quavebex.trialops.mvp.presenter.impl.LogoutPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.view.LogoutView;
import com.quavebex.trialops.utils.AppUtils;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DataCleanManager;
import com.quavebex.trialops.utils.DialogUtils;
import com.quavebex.trialops.utils.FingerUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.SystemTool;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements LogoutView {

    /**
     * Filled by SettingActivity_MembersInjector during initInjector, which must run before
     * initViews uses it.
     */
    @Inject
    LogoutPresenterImpl mLogoutPresenterImpl;
    TextView midText;
    TextView mCache;
    TextView mBiometric;
    RelativeLayout mFingerLine;
    LinearLayout mFingerContainer;
    /**
     * Text shown when the size cannot be computed, and again after the cache is cleared.
     */
    String cacheSize = "0K";
    private DialogUtils mDialogUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {

        midText.setText(R.string.setting);

        // Must be attached before any logout request, so the presenter can call showProgress,
        // logoutCompleted and showErrorMsg on this activity.
        mLogoutPresenterImpl.attachView(this);
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
        } catch (Exception e) {
            // keep the default size when it can't be computed
        }
        mCache.setText(cacheSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The row shows only when fingerprint is available and the auth type is not "NA". Because
        // "NA" comes first, a null auth type counts as not "NA". Running this in onResume
        // refreshes the label after returning from BiometricActivity.
        if (FingerUtils.isFingerAvailable(this) && !"NA".equals(AppUtils.getAuthType())) {
            mFingerContainer.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to VdsAgent.
            VdsAgent.onSetViewVisibility(mFingerContainer, View.VISIBLE);
            mFingerLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mFingerLine, View.VISIBLE);
            // The label shows whether fingerprint login is currently turned on.
            if (FingerUtils.isFingerStatusOpen(this)) {
                mBiometric.setText(R.string.finger);
            } else {
                mBiometric.setText(R.string.not_opened);
            }
        } else {
            mFingerContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mFingerContainer, View.GONE);
            mFingerLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mFingerLine, View.GONE);
        }
    }

    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // A click that the antiShake check flags is dropped; with no antiShake instance all clicks
        // go through.
        if (Application.antiShake != null && Application.antiShake.check(Integer.valueOf(view.getId())))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_modifyPassword:
                startActivity(new Intent(SettingActivity.this, ModifiPasswordActivity.class));
                break;
            case R.id.ll_clearCache:
                // The first listener does nothing. The second deletes the cache, resets the shown
                // size to "0K" and shows a toast.
                DialogUtils.create(SettingActivity.this).showCommonAlertOps(getString(R.string.is_clean_cache), getString(R.string.cancel), getString(R.string.confirm), new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        cacheSize = "0K";
                        mCache.setText(cacheSize);
                        ToastUtils.showShortSafe(R.string.clear_success);
                    }
                }, true);
                break;
            case R.id.ll_score:
                gotoRate();
                break;
            case R.id.ll_logout:

                // Logout confirmation; only the second listener acts, and it starts the logout.
                DialogUtils.create(SettingActivity.this).showCommonAlertOps(getString(R.string.is_exit), getString(R.string.no_exit), getString(R.string.exit), new OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                    }
                }, new OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        // With no stored user info there is no account name to send, so it skips
                        // the server and exits locally.
                        CspUserEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(SettingActivity.this, "csp_userInfo", CspUserEntity.DataEntity.class);
                        if (dataEntity == null) {
                            exit();
                        } else {
                            // Called once, before whichever branch below sends the logout request.
                            mLogoutPresenterImpl.beforeRequest();

                            // Three branches depend on the stored tokens: neither the ccp nor the
                            // etime token, the ccp token present, or only the etime token. All
                            // three send the same four-field body; only the ccp branch also calls
                            // GioUtils.clearUserId. Example: ccp null and etime "x" falls to the
                            // last branch.
                            if (TextUtils.isEmpty(PreferenceUtils.getPrefString(SettingActivity.this, "environment_token_ccp", null)) && TextUtils.isEmpty(PreferenceUtils.getPrefString(SettingActivity.this, "environment_token_etime", null))) {

                                Log.d("Login流程", "没有ccp直接退出登录");
                                // Body holds the stored account name, the device Android id and
                                // the fixed platform and system values; createRequestBody turns it
                                // into the request.
                                HashMap map = new HashMap<>();
                                map.put("accountName", dataEntity.getAccountName());
                                map.put("device", SystemTool.getAndroidId(SettingActivity.this));
                                map.put("platform", "mobileapp");
                                map.put("system", "ops");
                                mLogoutPresenterImpl.logout(createRequestBody(map));

                            } else if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(SettingActivity.this, "environment_token_ccp", null))) {
                                GioUtils.clearUserId();
                                Log.d("Login流程", "包含ccp退出登录环信");
                                HashMap map = new HashMap<>();
                                map.put("accountName", dataEntity.getAccountName());
                                map.put("device", SystemTool.getAndroidId(SettingActivity.this));
                                map.put("platform", "mobileapp");
                                map.put("system", "ops");
                                mLogoutPresenterImpl.logout(createRequestBody(map));
                            } else {
                                HashMap map = new HashMap<>();
                                map.put("accountName", dataEntity.getAccountName());
                                map.put("device", SystemTool.getAndroidId(SettingActivity.this));
                                map.put("platform", "mobileapp");
                                map.put("system", "ops");
                                mLogoutPresenterImpl.logout(createRequestBody(map));
                            }
                        }
                    }
                }, true);

                break;

            case R.id.ll_finger:
                startActivity(new Intent(SettingActivity.this, BiometricActivity.class));
                break;
        }
    }

    /**
     * Only a non-null result leads to the local exit; a null result leaves the user on this
     * screen, still signed in.
     */
    @Override
    public void logoutCompleted(LogoutEntity logoutEntity) {
        if (logoutEntity != null) {
            exit();
        }
    }

    @Override
    public void showProgress(int state) {
        // Only the LOGOUT request shows a loading dialog, but hideProgress dismisses it for any
        // state.
        if (state == HostType.LOGOUT) {
            showLoadingDialog(R.string.msg_sending_logout);
        }
    }

    @Override
    public void hideProgress(int state) {
        dismissLoadingDialog();
    }

    @Override
    public void showErrorMsg(int status, String errorMsg) {
        // The dialog is dismissed before the toast, so it does not stay up after a failed request.
        dismissLoadingDialog();
        ToastUtils.showShortSafe(errorMsg);
    }

    private void gotoRate() {
        // The market: link opens this app's store page by package name. With no app to handle it,
        // startActivity throws ActivityNotFoundException, which is caught and turned into a toast.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortSafe(R.string.not_install_app_store);
        }
    }

    private void exit() {
        // Clears the four stored tokens before CacheUtils removes the remaining login info.
        PreferenceUtils.setPrefString(SettingActivity.this, "token", null);
        PreferenceUtils.setPrefString(SettingActivity.this, "environment_token_ccp", null);
        PreferenceUtils.setPrefString(SettingActivity.this, "environment_token_etmf", null);
        PreferenceUtils.setPrefString(SettingActivity.this, "environment_token_etime", null);
        CacheUtils.clearLoginInfo(SettingActivity.this);
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and everything under it, so Back
        // cannot return to settings after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
