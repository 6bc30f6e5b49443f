/*
 * Sends a delete request for one plan detail record through an injected interactor and hands the
 * reply, a BaseErrorEntity, to a DeleteDetailView. The constructor stores the interactor and sets
 * the inherited request type. deletePlanDetail starts the call and keeps the returned
 * subscription. success runs the base handling and then forwards the same entity to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.DeletePlanDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DeletePlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DeleteDetailView;

import javax.inject.Inject;

public class DeletePlanDetailPresenterImpl extends
        BasePresenterImpl<DeleteDetailView, BaseErrorEntity> {

    /**
     * Typed as the interface, while the injected constructor asks for the concrete implementation.
     */
    private DeletePlanDetailInteractor mDeletePlanDetailInteractorImpl;

    @Inject
    public DeletePlanDetailPresenterImpl(DeletePlanDetailInteractorImpl mDeletePlanDetailInteractorImpl) {
        this.mDeletePlanDetailInteractorImpl = mDeletePlanDetailInteractorImpl;
        this.reqType = HostType.DELETE_PLAN;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void deletePlanDetail(String recordId) {
        // Each call replaces mSubscription, so only the most recent request's subscription is held
        // here.
        mSubscription = mDeletePlanDetailInteractorImpl.deletePlanDetail(this, recordId);
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        mView.deletePlanDetailCompleted(baseErrorEntity);
    }
}
