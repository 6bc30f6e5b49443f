/*
 * Presenter that sends a request to create an inspect plan for a CreateInspectPlanView.
 * createInspectPlan forwards the request body to the injected interactor, with this presenter as
 * the callback, and keeps the subscription in mSubscription. On success the returned entity passes
 * through the base handling first and then to createInspectPlanCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CreateInspectPlanEntity;
import com.quavebex.trialops.mvp.interactor.CreateInspectPlanInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CreateInspectPlanInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CreateInspectPlanView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * <b>创建稽查计划
 * Func Name    : CreateInspectPlanPresenterImpl
 */
public class CreateInspectPlanPresenterImpl extends
    BasePresenterImpl<CreateInspectPlanView, CreateInspectPlanEntity> {

    private CreateInspectPlanInteractor mCreateInspectPlanInteractorImpl;

    @Inject
    public CreateInspectPlanPresenterImpl(
        CreateInspectPlanInteractorImpl mCreateInspectPlanInteractorImpl) {
        this.mCreateInspectPlanInteractorImpl = mCreateInspectPlanInteractorImpl;
        // The inherited reqType is set to ADD_INSPECT_PLAN once and is not reassigned by this
        // class.
        reqType = HostType.ADD_INSPECT_PLAN;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void createInspectPlan(RequestBody reqBody) {
        // The body must already be built by the caller, because it is passed through unchanged. A
        // repeated call replaces the stored subscription.
        mSubscription = mCreateInspectPlanInteractorImpl.createInspectPlan(this, reqBody);
    }

    @Override
    public void success(CreateInspectPlanEntity entity) {
        super.success(entity);
        mView.createInspectPlanCompleted(entity);
    }
}
