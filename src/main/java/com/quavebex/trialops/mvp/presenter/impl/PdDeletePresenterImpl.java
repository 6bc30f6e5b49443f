/*
 * Sends a delete request for one item, identified by a guid and a request body, through
 * PdDeleteInteractor, and reports the BaseErrorEntity result to PdDeleteView. The constructor
 * stores the interactor and sets reqType, pdDelete starts the call, and success runs the base
 * handling before the view is told.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.PdDeleteInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdDeleteInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdDeleteView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PdDeletePresenterImpl extends BasePresenterImpl<PdDeleteView, BaseErrorEntity> {

    private PdDeleteInteractor mPdDeleteInteractorImpl;

    @Inject
    public PdDeletePresenterImpl(PdDeleteInteractorImpl pdDeleteInteractor) {
        mPdDeleteInteractorImpl = pdDeleteInteractor;
        // Set in the constructor, so reqType already holds PD_DELETE before any request can start.
        reqType = HostType.PD_DELETE;

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void pdDelete(String pdGuid, RequestBody requestBody) {
        // The returned subscription replaces mSubscription, so after a second call only the latest
        // request is referenced here.
        mSubscription = mPdDeleteInteractorImpl.pdDelete(this, pdGuid, requestBody);
    }

    @Override
    public void success(BaseErrorEntity o) {
        super.success(o);
        // mView is used without a check, so a view must be attached before a result reaches
        // success.
        mView.pdDeleteCompleted(o);
    }
}
