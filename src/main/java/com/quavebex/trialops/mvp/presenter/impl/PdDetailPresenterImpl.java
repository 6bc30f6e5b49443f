/*
 * Fetches the detail record for one guid through PdDetailInteractor and forwards the
 * PdDetailEntity to PdDetailView. The constructor stores the interactor and tags the presenter
 * with PD_DETAIL, getPdDetail starts the request and keeps its subscription, and success hands the
 * entity on after the base class handles it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PdDetailEntity;
import com.quavebex.trialops.mvp.interactor.PdDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdDetailView;

import javax.inject.Inject;

public class PdDetailPresenterImpl extends BasePresenterImpl<PdDetailView, PdDetailEntity> {

    private PdDetailInteractor mPdDetailInteractorImpl;

    @Inject
    public PdDetailPresenterImpl(PdDetailInteractorImpl pdDetailInteractor) {
        mPdDetailInteractorImpl = pdDetailInteractor;
        reqType = HostType.PD_DETAIL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPdDetail(String pdGuid, boolean isIgnore) {
        // isIgnore is passed through unchanged together with this presenter; a later call
        // overwrites the stored subscription.
        mSubscription = mPdDetailInteractorImpl.getPdDetail(this, pdGuid, isIgnore);
    }

    @Override
    public void success(PdDetailEntity o) {
        super.success(o);
        // Runs after super.success, so the base handling always comes first, and it needs an
        // attached view.
        mView.getPdDetailCompleted(o);
    }
}
