/*
 * Loads the flow data for one guid through PdFlowInteractor and delivers the PdFlowEntity to
 * PdFlowView. The constructor stores the interactor and sets reqType to PD_FLOW, getPdFlow starts
 * the request, and success forwards the result once the base class has handled it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PdFlowEntity;
import com.quavebex.trialops.mvp.interactor.PdFlowInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdFlowInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdFlowView;

import javax.inject.Inject;

public class PdFlowPresenterImpl extends BasePresenterImpl<PdFlowView, PdFlowEntity> {
    private PdFlowInteractor mPdFlowInteractorImpl;

    @Inject
    public PdFlowPresenterImpl(PdFlowInteractorImpl pdFlowInteractor) {
        mPdFlowInteractorImpl = pdFlowInteractor;
        reqType = HostType.PD_FLOW;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPdFlow(String pdGuid) {
        // Only the most recent subscription is kept, because each call overwrites mSubscription.
        mSubscription = mPdFlowInteractorImpl.getPdFlow(this, pdGuid);
    }

    @Override
    public void success(PdFlowEntity o) {
        super.success(o);
        // The base class runs first; mView is dereferenced here, so a view must already be
        // attached.
        mView.getPdFlowCompleted(o);
    }
}
