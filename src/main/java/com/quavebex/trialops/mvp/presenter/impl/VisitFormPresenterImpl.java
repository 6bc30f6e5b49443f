/*
 * Loads a visit form for a VisitFormView. getVisitForm gives the interactor this presenter and the
 * user token and stores the subscription it returns. success first lets the base class process the
 * VisitFormEntity, then calls getVisitFormCompleted. The constructor fixes reqType to
 * HostType.VISIT_FORM.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.VisitFormEntity;
import com.quavebex.trialops.mvp.interactor.VisitFormInteractor;
import com.quavebex.trialops.mvp.interactor.impl.VisitFormInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.VisitFormView;

import javax.inject.Inject;

public class VisitFormPresenterImpl
    extends BasePresenterImpl<VisitFormView, VisitFormEntity> {
  private VisitFormInteractor mVisitFormInteractorImpl;

  @Inject
  public VisitFormPresenterImpl(VisitFormInteractorImpl mVisitFormInteractorImpl) {
    this.mVisitFormInteractorImpl = mVisitFormInteractorImpl;
    this.reqType = HostType.VISIT_FORM;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 获取访视表单
   */
  public void getVisitForm(String userToken) {
    // A second call replaces the subscription reference kept from the first.
    mSubscription = mVisitFormInteractorImpl.getVisitForm(
        this, userToken);
  }

  @Override
  public void success(VisitFormEntity t) {
    super.success(t);
    mView.getVisitFormCompleted(t);
  }

}
