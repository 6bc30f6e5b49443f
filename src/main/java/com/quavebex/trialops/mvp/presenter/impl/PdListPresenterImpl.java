/*
 * Loads a list through PdListInteractor using a caller-built request body and hands the
 * PdListEntity to PdListView. The constructor stores the interactor and tags the presenter with
 * PD_LIST, getPdList starts the request, and success forwards the result after the base class
 * handles it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PdListEntity;
import com.quavebex.trialops.mvp.interactor.PdListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PdListPresenterImpl extends BasePresenterImpl<PdListView, PdListEntity> {

    private PdListInteractor mPdListInteractorImpl;

    @Inject
    public PdListPresenterImpl(PdListInteractorImpl pdListInteractor) {
        mPdListInteractorImpl = pdListInteractor;
        reqType = HostType.PD_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPdList(RequestBody body) {
        // The body goes to the interactor as given; each call overwrites mSubscription, so only
        // the latest request is referenced.
        mSubscription = mPdListInteractorImpl.getPdList(this, body);
    }

    @Override
    public void success(PdListEntity o) {
        super.success(o);
        // Base handling runs first, and mView must be attached.
        mView.getPdListCompleted(o);
    }
}
