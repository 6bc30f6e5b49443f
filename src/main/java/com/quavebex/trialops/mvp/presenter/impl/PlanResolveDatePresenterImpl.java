/*
 * Presenter that sends a caller-built request body to the plan-resolve-date interactor and hands
 * the returned entity to its view. The interactor is given this presenter as its callback, so the
 * reply comes back through success. There, the inherited handling runs before the view is told.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PlanResolvedDateEntity;
import com.quavebex.trialops.mvp.interactor.PlanResolveDateInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PlanResolveDateInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PlanResolveDateView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PlanResolveDatePresenterImpl extends BasePresenterImpl<PlanResolveDateView, PlanResolvedDateEntity> {

  private PlanResolveDateInteractor mPlanResolveDateInteractorImpl;

  @Inject
  public PlanResolveDatePresenterImpl(PlanResolveDateInteractorImpl planResolveDateInteractorImpl) {
    mPlanResolveDateInteractorImpl = planResolveDateInteractorImpl;
    // The inherited request-type tag is set in the constructor, so it already holds the
    // plan-resolve-date host type before any request can start.
    reqType = HostType.PLAN_RESOLVE_DATE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getPlanResolveDate(RequestBody requestBody) {
    // The request body is passed through unchanged, and the subscription the interactor returns is
    // kept in the inherited field.
    mSubscription = mPlanResolveDateInteractorImpl.getPlanResolveDate(this, requestBody);
  }

  @Override
  public void success(PlanResolvedDateEntity planResolvedDateEntity) {
    super.success(planResolvedDateEntity);
    // The view is called only after the base class has handled the entity.
    mView.getPlanResolveDateCompleted(planResolvedDateEntity);
  }
}
