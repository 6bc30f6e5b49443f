/*
 * Presenter that sends a PIN verification request. authPin passes a caller-built OkHttp request
 * body to the interactor and keeps the subscription. success forwards the resulting
 * BaseErrorEntity to the view's AuthPinCompleted after the base handling.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.AuthPinInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AuthPinInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AuthPinView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 发送验证PIN码 Presenter 接口的实现类
 */
public class AuthPinPresenterImpl extends BasePresenterImpl<AuthPinView, BaseErrorEntity> {

    private AuthPinInteractor mAuthPinInteractorImpl;

    @Inject
    public AuthPinPresenterImpl(AuthPinInteractorImpl authPinInteractorImpl) {
        mAuthPinInteractorImpl = authPinInteractorImpl;
        // Assigns HostType.AUTH_PIN as this presenter's request type during construction.
        reqType = HostType.AUTH_PIN;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void authPin(RequestBody requestBody) {
        // Storing the result in mSubscription overwrites any earlier subscription held by this
        // presenter.
        mSubscription = mAuthPinInteractorImpl.authPin(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity authPinEntity) {
        super.success(authPinEntity);
        mView.AuthPinCompleted(authPinEntity);
    }
}
