/*
 * Fetches visit number data for a VisitNumberView. getVisitNumber passes a caller-filled map of
 * request values, together with this presenter, to the interactor and keeps the returned
 * subscription. success applies the base handling, then calls getVisitNumberCompleted with the
 * VisitNumberEntity. reqType is fixed to HostType.VISIT_NUMBER at construction.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.VisitNumberEntity;
import com.quavebex.trialops.mvp.interactor.VisitNumberInteractor;
import com.quavebex.trialops.mvp.interactor.impl.VisitNumberInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.VisitNumberView;

import java.util.HashMap;

import javax.inject.Inject;

public class VisitNumberPresenterImpl
    extends BasePresenterImpl<VisitNumberView, VisitNumberEntity> {
  private boolean isIgnoreToken;
  private VisitNumberInteractor mVisitNumberInteractorImpl;

  @Inject
  public VisitNumberPresenterImpl(VisitNumberInteractorImpl mVisitNumberInteractorImpl) {
    this.mVisitNumberInteractorImpl = mVisitNumberInteractorImpl;
    this.reqType = HostType.VISIT_NUMBER;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getVisitNumber(HashMap<String, Object> map) {
    // The map is handed over as is; this presenter neither reads nor copies its entries.
    mSubscription = mVisitNumberInteractorImpl.getVisitNumber(this, map);
  }

  @Override
  public void success(VisitNumberEntity t) {
    super.success(t);
    mView.getVisitNumberCompleted(t);
  }
}
