/*
 * Feedback form. onClick sends submit taps to submit, which checks the text and sends it through
 * FaqPresenterImpl. The presenter answers through sendFaqCompleted, showProgress, hideProgress and
 * showErrorMsg.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.presenter.impl.FaqPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.FaqView;
import com.quavebex.trialops.utils.ToastUtils;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @desc 意见反馈. The user writes the feedback (and optionally how to reach them) and sends it as
 * {content, contact}; the screen closes once it is saved.
 */
public class FaqActivity extends BaseActivity implements FaqView {

  @Inject
  FaqPresenterImpl mFaqPresenterImpl;

  @BindView(R.id.midText)
  TextView midText;
  @BindView(R.id.et_content)
  EditText mContent;
  @BindView(R.id.et_contact)
  EditText mContact;

  @Override
  public int getLayoutId() {
    return R.layout.activity_faq;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(R.string.feed_back);
    // Attached here, before any submit tap can send a request.
    mFaqPresenterImpl.attachView(this);
  }

  @OnClick({R.id.back, R.id.tv_submit})
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // Taps that the anti-shake check rejects are dropped, so a double tap does not send the
    // feedback twice.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    if (view.getId() == R.id.back) {
      finish();
    } else if (view.getId() == R.id.tv_submit) {
      submit();
    }
  }

  private void submit() {
    // Trimmed, so text of only spaces counts as empty and shows the hint without a request.
    String content = mContent.getText().toString().trim();
    if (TextUtils.isEmpty(content)) {
      ToastUtils.showShortSafe(getString(R.string.hint_feed_back));
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("content", content);
    // The contact is optional: a blank field is sent as an empty string.
    params.put("contact", mContact.getText().toString().trim());
    mFaqPresenterImpl.beforeRequest();
    mFaqPresenterImpl.sendFaq(createRequestBody(params));
  }

  @Override
  public void sendFaqCompleted(BaseErrorEntity entity) {
    dismissLoadingDialog();
    // A null answer only closes the dialog; the form and its text stay, with no message.
    if (entity != null) {
      ToastUtils.showShortSafe(getString(R.string.msg_feed_back_success));
      finish();
    }
  }

  @Override
  public void showProgress(int type) {
    showLoadingDialog(R.string.msg_sending_submit);
  }

  @Override
  public void hideProgress(int type) {
    dismissLoadingDialog();
  }

  @Override
  public void showErrorMsg(int type, String error) {
    // On error the form stays filled in, so the user can send it again.
    dismissLoadingDialog();
    ToastUtils.showShortSafe(error);
  }

  @Override
  protected void onDestroy() {
    mFaqPresenterImpl.onDestroy();
    super.onDestroy();
  }
}
