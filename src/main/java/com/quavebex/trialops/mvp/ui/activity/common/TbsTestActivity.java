/*
 * Debug screen that shows the X5 (TBS) SDK version, core version and whether the core is loaded,
 * and can start a core download. BaseActivity binds the views before initViews fills them.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.TbsUtils;
import com.tencent.smtt.sdk.QbSdk;

/**
 * @desc X5 内核调试 (long press on the About screen's image): shows the TBS SDK and core state and
 * can start the core download.
 */
public class TbsTestActivity extends BaseActivity {

  @BindView(R.id.midText)
  TextView midText;
  @BindView(R.id.tv_tbs_info)
  TextView mInfo;

  @Override
  public int getLayoutId() {
    return R.layout.activity_tbs_test;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(R.string.tbs_test);
    showInfo();
  }

  private void showInfo() {
    String info;
    // Any Throwable, including a linkage error from the SDK classes, becomes a message in the text
    // view instead of ending the screen.
    try {
      info = "SDK: " + QbSdk.getTbsSdkVersion()
          + "\n内核: " + QbSdk.getTbsVersion(this)
          + "\n内核已加载: " + QbSdk.isTbsCoreInited();
    } catch (Throwable e) {
      info = "X5 内核不可用: " + e.getMessage();
    }
    mInfo.setText(info);
  }

  @OnClick({R.id.back, R.id.tv_download})
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // Clicks that antiShake flags for this view id are ignored; with no antiShake set, every click
    // goes through.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    if (view.getId() == R.id.back) {
      finish();
    } else if (view.getId() == R.id.tv_download) {
      TbsUtils.downloadTbs(this);
      // Refreshes the text right after the download call returns, so it shows only what changed by
      // then.
      showInfo();
    }
  }
}
