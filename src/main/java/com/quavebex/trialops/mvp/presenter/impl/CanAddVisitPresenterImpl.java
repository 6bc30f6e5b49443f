/*
 * Presenter that asks whether a visit can be added. canAddVisit passes three identifiers to the
 * interactor and keeps the subscription. success hands the BoolEntity answer to the view's
 * canAddVisitCompleted after the base handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.BoolEntity;
import com.quavebex.trialops.mvp.interactor.CanAddVisitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CanAddVisitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CanAddVisitView;

import javax.inject.Inject;

/**
 * 是否可添加访视 Presenter 接口的实现类
 */
public class CanAddVisitPresenterImpl extends BasePresenterImpl<CanAddVisitView, BoolEntity> {

    /**
     * Declared as the CanAddVisitInteractor interface and set from the injected
     * CanAddVisitInteractorImpl.
     */
    private CanAddVisitInteractor mCanAddVisitInteractorImpl;

    @Inject
    public CanAddVisitPresenterImpl(CanAddVisitInteractorImpl canAddVisitInteractorImpl) {
        mCanAddVisitInteractorImpl = canAddVisitInteractorImpl;
        // Requests from this presenter carry HostType.PD_ADD as their type.
        reqType = HostType.PD_ADD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void canAddVisit(String taskSessionId, String forkey, String projectVisitId) {
        // The three identifiers are passed through unchanged and in the same order after the
        // presenter. A new call overwrites the stored subscription.
        mSubscription = mCanAddVisitInteractorImpl.canAddVisit(this, taskSessionId, forkey, projectVisitId);
    }


    @Override
    public void success(BoolEntity boolEntity) {
        super.success(boolEntity);
        // The view gets the BoolEntity object exactly as the base success received it.
        mView.canAddVisitCompleted(boolEntity);
    }
}
