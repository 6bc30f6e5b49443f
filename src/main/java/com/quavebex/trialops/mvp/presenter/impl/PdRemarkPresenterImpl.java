/*
 * Fetches remark data for one guid through PdRemarkInteractor and hands the result, typed as
 * PdDetailEntity, to PdRemarkView. The constructor stores the interactor and tags the presenter
 * with PD_REMARK, getPdRemark starts the request, and success forwards the entity after the base
 * class runs.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.interactor.PdRemarkInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdRemarkInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdRemarkView;

import javax.inject.Inject;

public class PdRemarkPresenterImpl extends BasePresenterImpl<PdRemarkView, PdDetailEntity> {

    private PdRemarkInteractor mPdRemarkInteractorImpl;

    @Inject
    public PdRemarkPresenterImpl(PdRemarkInteractorImpl pdRemarkInteractor) {
        mPdRemarkInteractorImpl = pdRemarkInteractor;
        reqType = HostType.PD_REMARK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPdRemark(String pdGuid, boolean isIgnore) {
        // isIgnore passes through unchanged; each call overwrites mSubscription with the newest
        // request.
        mSubscription = mPdRemarkInteractorImpl.getPdRemark(this, pdGuid, isIgnore);
    }

    @Override
    public void success(PdDetailEntity o) {
        super.success(o);
        // The result arrives as a PdDetailEntity, the same type the detail presenter uses, and
        // needs an attached view.
        mView.getPdRemarkCompleted(o);
    }
}
