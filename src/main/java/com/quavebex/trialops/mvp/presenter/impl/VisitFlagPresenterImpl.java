/*
 * Sends a visit flag request and reports the outcome to a VisitFlagView. visitFlag forwards this
 * presenter, the user token and the boolean flag unchanged to the interactor and keeps the
 * returned subscription. The reply is typed as BaseErrorEntity, and success passes it to
 * visitFlagCompleted after the base handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.VisitFlagInteractor;
import com.quavebex.trialops.mvp.interactor.impl.VisitFlagInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.VisitFlagView;

import javax.inject.Inject;

public class VisitFlagPresenterImpl
    extends BasePresenterImpl<VisitFlagView, BaseErrorEntity> {
  private VisitFlagInteractor mVisitFlagInteractorImpl;

  @Inject
  public VisitFlagPresenterImpl(VisitFlagInteractorImpl mVisitFlagInteractorImpl) {
    this.mVisitFlagInteractorImpl = mVisitFlagInteractorImpl;
    this.reqType = HostType.VISIT_FLAG;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 访视标志
   */
  public void visitFlag(String userToken, boolean isFlag) {
    // The isFlag value reaches the interactor as given; this presenter does not check or transform
    // it.
    mSubscription = mVisitFlagInteractorImpl.visitFlag(
        this, userToken, isFlag);
  }

  @Override
  public void success(BaseErrorEntity t) {
    super.success(t);
    mView.visitFlagCompleted(t);
  }

}
