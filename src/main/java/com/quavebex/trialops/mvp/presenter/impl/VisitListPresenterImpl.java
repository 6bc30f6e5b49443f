/*
 * Requests the list of visits for a site. getVisitList passes this presenter and the site name to
 * the interactor and keeps the returned subscription. success runs the base handling, then calls
 * getVisitListCompleted with the VisitListEntity. reqType is set to HostType.VISIT_VALUES, not a
 * list-named constant, when the presenter is built.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.VisitListEntity;
import com.quavebex.trialops.mvp.interactor.VisitListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.VisitListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.VisitListView;

import javax.inject.Inject;

public class VisitListPresenterImpl
    extends BasePresenterImpl<VisitListView, VisitListEntity> {
  private VisitListInteractor mVisitListInteractorImpl;

  @Inject
  public VisitListPresenterImpl(VisitListInteractorImpl mVisitListInteractorImpl) {
    this.mVisitListInteractorImpl = mVisitListInteractorImpl;
    this.reqType = HostType.VISIT_VALUES;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 获取访视列表
   */
  public void getVisitList(String siteName) {
    // siteName is forwarded unchanged; this presenter does not check it for null or emptiness.
    mSubscription = mVisitListInteractorImpl
        .getVisitList(this, siteName);
  }

  @Override
  public void success(VisitListEntity t) {
    super.success(t);
    mView.getVisitListCompleted(t);
  }
}
