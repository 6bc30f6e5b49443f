/*
 * Loads the details of a visit. getVisitDetail passes this presenter and the user token to the
 * interactor and stores the subscription it returns. success runs the base class's handling of the
 * VisitDetailEntity before calling getVisitDetailCompleted on the view. reqType is set to
 * HostType.VISIT_DETAIL in the constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.VisitDetailEntity;
import com.quavebex.trialops.mvp.interactor.VisitDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.VisitDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.VisitDetailView;

import javax.inject.Inject;

public class VisitDetailPresenterImpl
    extends BasePresenterImpl<VisitDetailView, VisitDetailEntity> {
  private VisitDetailInteractor mVisitDetailInteractorImpl;

  @Inject
  public VisitDetailPresenterImpl(
      VisitDetailInteractorImpl mVisitDetailInteractorImpl) {
    this.mVisitDetailInteractorImpl = mVisitDetailInteractorImpl;
    this.reqType = HostType.VISIT_DETAIL;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 获取访视详情
   */
  public void getVisitDetail(String userToken) {
    mSubscription = mVisitDetailInteractorImpl
        .getVisitDetail(this, userToken);
  }

  @Override
  public void success(VisitDetailEntity t) {
    // Calling super first means the base handling has finished before the view callback runs.
    super.success(t);
    mView.getVisitDetailCompleted(t);
  }
}
