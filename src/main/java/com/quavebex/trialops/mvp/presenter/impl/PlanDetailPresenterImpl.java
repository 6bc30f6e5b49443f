/*
 * Loads one plan by guid through PlanDetailInteractor and hands the PlanDetailEntity to
 * PlanDetailView. The constructor stores the interactor and tags the presenter with GET_PLAN,
 * getPlanDetail starts the request and keeps its subscription, and success lets the base class
 * handle the result before the view receives it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PlanDetailEntity;
import com.quavebex.trialops.mvp.interactor.PlanDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PlanDetailView;

import javax.inject.Inject;

public class PlanDetailPresenterImpl extends
        BasePresenterImpl<PlanDetailView, PlanDetailEntity> {

    private PlanDetailInteractor mPlanDetailInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public PlanDetailPresenterImpl(PlanDetailInteractorImpl planDetailInteractor) {
        mPlanDetailInteractorImpl = planDetailInteractor;
        reqType = HostType.GET_PLAN;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPlanDetail(String planGuid) {
        // Only the guid and this presenter go to the interactor; a repeat call overwrites
        // mSubscription, so only the latest request is referenced here.
        mSubscription = mPlanDetailInteractorImpl.getPlanDetail(this, planGuid);
    }

    @Override
    public void success(PlanDetailEntity o) {
        super.success(o);
        // Runs after super.success; mView is used unchecked, so a view must be attached.
        mView.getPlanDetailCompleted(o);
    }
}
