/*
 * Startup screen. It closes at once unless it is the root of its task; otherwise it requests the
 * "YSTK" document config for "ops" to decide on the privacy alert. If no version is saved locally
 * or the server's version ranks higher, the alert is shown and login starts only after the user
 * agrees. Otherwise login starts directly. startLogin initialises SDKs and, after 500 ms, opens
 * MainActivity or LoginActivity depending on the stored tokens. If the request fails, the alert is
 * shown only when no privacy id was ever saved.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.listener.OnPrivacyAgreeListener;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.DocConfigDetailEntity;
import com.quavebex.trialops.mvp.presenter.impl.DocConfigDetailPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseTransparentActivity;
import com.quavebex.trialops.mvp.view.DocConfigDetailView;
import com.quavebex.trialops.utils.PrivacyUtils;
import com.quavebex.trialops.utils.TimerUtils;
import com.quavebex.trialops.utils.VersionUtils;

import javax.inject.Inject;

/**
 * @desc App启动页
 */

public class SplashActivity extends BaseTransparentActivity implements DocConfigDetailView {

  @Inject
  DocConfigDetailPresenterImpl mDocConfigDetailPresenterImpl;

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    // 清除所有系统UI标志
    getWindow().getDecorView().setSystemUiVisibility(0);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 不是任务栈中的根Activity时直接关闭
    if (!isTaskRoot()) {
      finish();
      return;
    }
    mDocConfigDetailPresenterImpl.attachView(this);
    // The domain is set before checkPrivacy sends the first request.
    ApiConstants.domain = "product";
    checkPrivacy();
  }

  private void checkPrivacy() {
    mDocConfigDetailPresenterImpl.getDocConfigDetail("YSTK", "ops");
  }

  @Override
  public void getDocConfigDetailCompleted(DocConfigDetailEntity entity) {
    // 检查隐私政策
    if (entity != null && entity.getData() != null) {
      final String lastPrivacyVersion = entity.getData().getDocVersion();
      final String lastPrivacyId = entity.getData().getId();
      String localPrivacyVersion = PreferenceUtils.getPrefString(this, "key_privacy_version", "");
      Log.i("VersionCheck", "localPrivacyVersion:" + localPrivacyVersion);
      Log.i("VersionCheck", "lastPrivacyVersion:" + lastPrivacyVersion);
      // The alert is shown when nothing is stored yet or when compareVersion ranks the stored
      // version below the server's.
      if (TextUtils.isEmpty(localPrivacyVersion)
              || VersionUtils.compareVersion(localPrivacyVersion, lastPrivacyVersion) < 0) {
        PrivacyUtils.showPrivacyAlert(SplashActivity.this, new OnPrivacyAgreeListener() {
          @Override
          public void onAgree() {
            // The version and id are saved only inside onAgree, so until the user agrees the check
            // fails again on the next launch.
            PreferenceUtils.setPrefString(SplashActivity.this, "key_privacy_version", lastPrivacyVersion);
            PreferenceUtils.setPrefString(SplashActivity.this, "key_privacy_id", lastPrivacyId);
            startLogin();
          }
        });
        // Returning here keeps startLogin from running before the user agrees.
        return;
      }
    }
    // 其它情况直接进入登录流程
    startLogin();
  }

  private void startLogin() {
    // 初始化第三方SDK
    Application.initSdks(this);
    TimerUtils.delay(500L, new TimerCallback() {
      @Override
      public void onTimerEnd() {
        // 根据是否已登录跳转不同页面
        String token = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
        String environment_token_ccp = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_ccp", "");
        String environment_token_etmf = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etmf", "");
        String environment_token_etime = PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etime", "");
        // A stored "token" plus at least one non-empty environment token opens MainActivity. For
        // example, a token with only environment_token_etmf set goes to MainActivity, while a
        // token with all three environment tokens empty goes to LoginActivity.
        if (!TextUtils.isEmpty(token) && (!TextUtils.isEmpty(environment_token_ccp) || !TextUtils.isEmpty(environment_token_etime)|| !TextUtils.isEmpty(environment_token_etmf))) {
          Intent intent = new Intent(SplashActivity.this, MainActivity.class);
          startActivity(intent);
        } else {
          Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
          startActivity(intent);
        }
        // The splash finishes in both branches, so going back does not return to it.
        finish();
      }
    });
  }

  @Override
  public void showProgress(int type) {

  }

  @Override
  public void hideProgress(int type) {

  }

  @Override
  public void showErrorMsg(int type, String error) {
    // If a privacy id was saved on an earlier launch, the alert is skipped and login starts.
    if (TextUtils.isEmpty(PreferenceUtils.getPrefString(this, "key_privacy_id", ""))) {
      PrivacyUtils.showPrivacyAlert(SplashActivity.this, new OnPrivacyAgreeListener() {
        @Override
        public void onAgree() {
          // Only the id is saved here, not the version, so the next successful check still finds
          // no local version and shows the alert again.
          PreferenceUtils.setPrefString(SplashActivity.this, "key_privacy_id", "2c9c843b851364f5018514892cae08e1");
          startLogin();
        }
      });
    } else {
      startLogin();
    }
  }
}
