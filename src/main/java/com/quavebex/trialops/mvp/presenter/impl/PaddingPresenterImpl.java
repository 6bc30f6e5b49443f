/*
 * Presenter for the padding request. padding forwards this presenter and a request body to the
 * injected interactor and stores the returned subscription in mSubscription. The result comes back
 * as a BaseErrorEntity, and success passes it to PaddingView after the base handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.PaddingInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PaddingInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PaddingView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PaddingPresenterImpl extends BasePresenterImpl<PaddingView, BaseErrorEntity> {

    private PaddingInteractor mPaddingInteractorImpl;

    @Inject
    public PaddingPresenterImpl(PaddingInteractorImpl paddingInteractor) {
        this.mPaddingInteractorImpl = paddingInteractor;
        // The constructor fixes HostType.PADDING, so each request from this presenter carries that
        // type.
        reqType = HostType.PADDING;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void padding(RequestBody body) {
        // Calling again overwrites the stored subscription with the newest one.
        mSubscription = mPaddingInteractorImpl.padding(this, body);
    }


    @Override
    public void success(BaseErrorEntity paddingEntity) {
        super.success(paddingEntity);
        // The same BaseErrorEntity goes to the view once the base success handling has run.
        mView.paddingCompleted(paddingEntity);
    }

}
