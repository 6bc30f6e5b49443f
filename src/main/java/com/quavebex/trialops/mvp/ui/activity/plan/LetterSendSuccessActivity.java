/*
 * Confirmation screen shown after a letter is sent. initViews reads fileType (default 1) and, when
 * the stored user has an email, shows it bold and black inside a hint. For fileType 0 it hides the
 * underline and relabels both text buttons. In onClick, back finishes the screen. For fileType 1,
 * both text buttons post a refresh event and open PlanReportDetailActivity with different origin
 * values. For any other fileType only the write-report button acts, and the return button does
 * nothing.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.RxBus;

/**
 * @info 信件发送成功界面
 */

public class LetterSendSuccessActivity extends BaseActivity {
  @BindView(R.id.tv_return)
  TextView mReturn;
  @BindView(R.id.back)
  ImageButton mBack;
  @BindView(R.id.tv_email)
  TextView mEmail;
  @BindView(R.id.v_underline)
  View mUnder;
  @BindView(R.id.tv_write_report)
  TextView mWrite;
  /**
   * 1 when the extra is absent; 0 switches the labels; any other value keeps the default labels
   * and follows the non-1 branches in onClick.
   */
  private int fileType;

  @Override
  public int getLayoutId() {
    return R.layout.activity_letter_send_success;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    mBack.setImageResource(R.drawable.nav_cancel);
    fileType = getIntent().getIntExtra("fileType", 1);
    // When no user object is stored under this key, or its email is empty, mEmail keeps its layout
    // text.
    CspUserEntity.DataEntity csp = PreferenceUtils.getPrefObject(this,"csp_userInfo",CspUserEntity.DataEntity.class);
    if (csp != null && !TextUtils.isEmpty(csp.getEmail())) {
      String tip = getString(R.string.hint_may_login_email) + " " + csp.getEmail() + " " + getString(R.string.hint_to_see);
      SpannableString spannableString = new SpannableString(tip);
      TypefaceSpan mediumSpan = new TypefaceSpan("default-bold");
      // The start offset is fixed at 8, so the span covers the email only if hint_may_login_email
      // plus the following space is exactly 8 characters. For a 12-character email the span runs
      // from 8 to 20.
      spannableString.setSpan(mediumSpan, 8, 8 + csp.getEmail().length(), Spanned
          .SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 8, 8 + csp
          .getEmail().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      mEmail.setText(spannableString);
    }
    if (fileType == 0) {
      mUnder.setVisibility(View.GONE);
      // Reports the visibility change to the tracking agent alongside setVisibility.
      VdsAgent.onSetViewVisibility(mUnder, View.GONE);
      mReturn.setText(R.string.msg_inspect_completed);
      mReturn.setTextColor(getResources().getColor(R.color.contentColorDark));
      mWrite.setText(R.string.return_to_list);
    }
  }

  /**
   * Lists the same ids the view binder wires, and the duplicate-click check is keyed on the view
   * id.
   */
  @OnClick({R.id.tv_return, R.id.back, R.id.tv_write_report})
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.tv_return:
        // Only fileType 1 does anything here, so with fileType 0 the return button, relabelled in
        // initViews, performs no action.
        if (fileType == 1) {
          RxBus.getInstance().post(new RefreshEvent(29, true));
          Intent intent = new Intent(this, PlanReportDetailActivity.class);
          intent.putExtra("origin", -2);
          startActivity(intent);
        }
        break;
      case R.id.back:
        finish();
        break;
      case R.id.tv_write_report:
        // For fileType 1 this posts event 45 and passes origin -3. The else branch repeats the
        // return button's fileType-1 path, with event 29 and origin -2.
        if (fileType == 1) {
          RxBus.getInstance().post(new RefreshEvent(45));//发送成功，刷新列表
          Intent intent = new Intent(this, PlanReportDetailActivity.class);
          intent.putExtra("origin", -3);
          startActivity(intent);
        } else {
          RxBus.getInstance().post(new RefreshEvent(29, true));
          Intent intent = new Intent(this, PlanReportDetailActivity.class);
          intent.putExtra("origin", -2);
          startActivity(intent);
        }
        break;
    }
  }
}
