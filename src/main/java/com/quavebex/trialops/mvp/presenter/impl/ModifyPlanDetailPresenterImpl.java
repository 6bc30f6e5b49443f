/*
 * Presenter that sends a plan-detail change. modifyPlanDetail forwards this presenter and the
 * request body to the injected interactor and stores the returned subscription. The result arrives
 * as a BaseErrorEntity, not a dedicated entity, and success passes it to the view after the base
 * handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.ModifyPlanDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ModifyPlanDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ModifyPlanDetailView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ModifyPlanDetailPresenterImpl extends BasePresenterImpl<ModifyPlanDetailView, BaseErrorEntity> {

    private ModifyPlanDetailInteractor mModifyPlanDetailInteractorImpl;

    @Inject
    public ModifyPlanDetailPresenterImpl(ModifyPlanDetailInteractorImpl modifyPlanDetailInteractor) {
        this.mModifyPlanDetailInteractorImpl = modifyPlanDetailInteractor;
        // Every request from this presenter is labelled HostType.MODIFY_PLAN, because it is fixed
        // in the constructor before any request method can run.
        reqType = HostType.MODIFY_PLAN;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void modifyPlanDetail(RequestBody body) {
        // A second call replaces mSubscription, and the earlier reference is no longer held here.
        mSubscription = mModifyPlanDetailInteractorImpl.modifyPlanDetail(this, body);
    }


    @Override
    public void success(BaseErrorEntity modifyPlanDetailEntity) {
        super.success(modifyPlanDetailEntity);
        // The view gets the same BaseErrorEntity that the base success handling has just
        // processed, so it reads whatever fields that entity holds for the outcome.
        mView.modifyPlanDetailCompleted(modifyPlanDetailEntity);
    }

}
