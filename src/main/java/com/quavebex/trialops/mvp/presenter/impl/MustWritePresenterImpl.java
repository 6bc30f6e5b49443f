/*
 * Presenter that sends the must-write request. mustWrite passes this presenter and a HashMap of
 * request fields to the injected interactor and keeps the returned subscription. The request body
 * is a plain HashMap rather than a RequestBody, so the interactor turns it into a request. A
 * MustWriteEntity result goes to the view after the base success handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.MustWriteEntity;
import com.quavebex.trialops.mvp.interactor.MustWriteInteractor;
import com.quavebex.trialops.mvp.interactor.impl.MustWriteInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.MustWriteView;

import java.util.HashMap;

import javax.inject.Inject;

public class MustWritePresenterImpl extends BasePresenterImpl<MustWriteView, MustWriteEntity> {

    private MustWriteInteractor mMustWriteInteractorImpl;

    @Inject
    public MustWritePresenterImpl(MustWriteInteractorImpl mustWriteInteractor) {
        this.mMustWriteInteractorImpl = mustWriteInteractor;
        // The request type is fixed at construction, so every call is tagged HostType.MUST_WRITE.
        reqType = HostType.MUST_WRITE;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void mustWrite(HashMap<String, Object> body) {
        // The map is handed over as is, with no copy made, so later changes by the caller could
        // affect a request that has not been sent yet. A new call replaces mSubscription.
        mSubscription = mMustWriteInteractorImpl.mustWrite(this, body);
    }


    @Override
    public void success(MustWriteEntity mustWriteEntity) {
        super.success(mustWriteEntity);
        // The view gets the same entity that the base success handling has just processed.
        mView.mustWriteCompleted(mustWriteEntity);
    }

}
