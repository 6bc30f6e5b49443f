/*
 * Presenter that sends a pass or reject decision. passReject forwards this presenter, the isPass
 * flag and the request body to the interactor and stores the returned subscription. The flag alone
 * tells the interactor which decision to send. The result comes back as a BaseErrorEntity and goes
 * to the view after the base success handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.PassRejectInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PassRejectInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PassRejectView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PassRejectPresenterImpl extends BasePresenterImpl<PassRejectView, BaseErrorEntity> {

    private PassRejectInteractor mPassRejectInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public PassRejectPresenterImpl(PassRejectInteractorImpl passRejectInteractor) {
        this.mPassRejectInteractorImpl = passRejectInteractor;
        // The type is HostType.INSPECT_PASS for both pass and reject calls, because it is set once
        // here and passReject never changes it.
        reqType = HostType.INSPECT_PASS;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void passReject(boolean isPass, RequestBody body) {
        // The isPass flag is passed through untouched, so true or false is read only by the
        // interactor. A new call replaces mSubscription.
        mSubscription = mPassRejectInteractorImpl.passReject(this, isPass, body);
    }


    @Override
    public void success(BaseErrorEntity passRejectEntity) {
        super.success(passRejectEntity);
        // The view is told through passRejectCompleted with the same entity after the base
        // handling has run.
        mView.passRejectCompleted(passRejectEntity);
    }


}
