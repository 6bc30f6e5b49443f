/*
 * Shows the About screen, with its title and the app version, prefixed by "V ". Tapping back
 * closes it, and a long press on the image opens TbsTestActivity. The views and handlers are wired
 * by the matching ViewBinder, so the field and method names must stay in line with it.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.common.TbsTestActivity;
import com.quavebex.trialops.utils.VersionUtils;

public class AboutActivity extends BaseActivity {
  @BindView(R.id.midText)
  TextView midText;
  @OnLongClick(R.id.iv_image)
  public boolean onLongClick(View view){
    // Always returns true, so the long press counts as handled even when the id does not match.
    if (view.getId() == R.id.iv_image) {
      Intent i = new Intent(this, TbsTestActivity.class);
      startActivity(i);
    }
    return true;
  }



  @BindView(R.id.tv_version)
  TextView mVersion;

  @OnClick({R.id.back})
  public void onClick(View view) {
    // The click is reported to VdsAgent before the repeat check, so even dropped taps are
    // reported.
    VdsAgent.onClick(this, view);
    // The tap is dropped when antiShake exists and its check returns true for this view id; when
    // antiShake is null, every tap goes through.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_about;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(R.string.about);
    // The version name is read at display time and shown after the "V " prefix.
    mVersion.setText("V " + VersionUtils.getVersionName(this));
  }
}
