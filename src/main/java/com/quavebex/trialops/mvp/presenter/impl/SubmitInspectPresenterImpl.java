/*
 * Presenter that submits an inspection request body and reports the server's BaseErrorEntity reply
 * to the view. submitInspect passes the body to the interactor with this presenter as callback,
 * and the interactor's result comes back through success, which runs the base class step and then
 * calls submitInspectCompleted on SubmitInspectView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SubmitInspectInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SubmitInspectInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SubmitInspectView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SubmitInspectPresenterImpl extends BasePresenterImpl<SubmitInspectView, BaseErrorEntity> {

  /**
   * Held through the SubmitInspectInteractor interface, so only the submitInspect call is used
   * here.
   */
  private SubmitInspectInteractor mSubmitInspectInteractorImpl;

  @Inject
  public SubmitInspectPresenterImpl(SubmitInspectInteractorImpl submitInspectInteractor) {
    mSubmitInspectInteractorImpl = submitInspectInteractor;
    // Marks this presenter with the SUBMIT_INSPECT host type in the base class field.
    reqType = HostType.SUBMIT_INSPECT;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void submitInspect(RequestBody body) {
    // Keeps the returned subscription in the base class field, replacing any earlier one.
    mSubscription = mSubmitInspectInteractorImpl.submitInspect(this, body);
  }

  @Override
  public void success(BaseErrorEntity baseErrorEntity) {
    // Base success handling runs first, then the view gets the same entity.
    super.success(baseErrorEntity);
    mView.submitInspectCompleted(baseErrorEntity);
  }
}
