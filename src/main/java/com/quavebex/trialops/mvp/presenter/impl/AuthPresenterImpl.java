/*
 * Authentication presenter. getAuth passes a caller-built request body to the interactor and
 * stores the subscription. On success the raw OkHttp ResponseBody, not a parsed entity, goes to
 * the view's getAuthCompleted after the base handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.interactor.AuthInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AuthInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AuthView;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 认证 Presenter 接口的实现类
 */
public class AuthPresenterImpl extends BasePresenterImpl<AuthView, ResponseBody> {

    private AuthInteractor mAuthInteractorImpl;

    @Inject
    public AuthPresenterImpl(AuthInteractorImpl authInteractorImpl) {
        mAuthInteractorImpl = authInteractorImpl;
        // Labels this presenter's requests with HostType.AUTH.
        reqType = HostType.AUTH;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getAuth(RequestBody requestBody) {
        // Replaces any previously stored subscription reference.
        mSubscription = mAuthInteractorImpl.getAuth(this, requestBody);
    }

    @Override
    public void success(ResponseBody authEntity) {
        super.success(authEntity);
        // An OkHttp ResponseBody can be read only once and should be closed, so the view that
        // receives it owns consuming it.
        mView.getAuthCompleted(authEntity);
    }
}
