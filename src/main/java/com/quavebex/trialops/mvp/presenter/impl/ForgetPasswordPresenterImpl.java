/*
 * Presenter that sends a prepared RequestBody to the forget-password interactor and forwards the
 * returned ForgetPasswordEntity to the view. The running request is kept in the inherited
 * mSubscription field. The result comes back through the success override, which runs base
 * handling first.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ForgetPasswordEntity;
import com.quavebex.trialops.mvp.interactor.ForgetPasswordInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ForgetPasswordInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ForgetPasswordView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ForgetPasswordPresenterImpl extends
        BasePresenterImpl<ForgetPasswordView, ForgetPasswordEntity> {

    private ForgetPasswordInteractor mForgetPasswordInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public ForgetPasswordPresenterImpl(ForgetPasswordInteractorImpl interactor) {
        mForgetPasswordInteractorImpl = interactor;
        // Tags each request from this presenter with the FORGET_PASSWORD request type, set once at
        // construction.
        reqType = HostType.FORGET_PASSWORD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void forgetPassword(RequestBody params) {
        // The body goes through unchanged with this presenter. Calling again replaces the stored
        // handle with the new request's.
        mSubscription = mForgetPasswordInteractorImpl.forgetPassword(this,
                params);
    }

    @Override
    public void success(ForgetPasswordEntity entity) {
        super.success(entity);
        mView.forgetPasswordCompleted(entity);
    }

}
