/*
 * Sends a revoke request through the injected interactor and forwards the BaseErrorEntity result
 * to the view's revokeCompleted. revoke passes this presenter and the request body to the
 * interactor and stores the returned subscription; success runs the base handling before notifying
 * mView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.RevokeInteractor;
import com.quavebex.trialops.mvp.interactor.impl.RevokeInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.RevokeView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RevokePresenterImpl extends BasePresenterImpl<RevokeView, BaseErrorEntity> {

    private RevokeInteractor mRevokeInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public RevokePresenterImpl(RevokeInteractorImpl revokeInteractorImpl) {
        mRevokeInteractorImpl = revokeInteractorImpl;
        reqType = HostType.REVOKE;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    @Override public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        // mView is used without a null check, so the view must be attached before the interactor
        // reports a result.
        mView.revokeCompleted(baseErrorEntity);
    }

    public void revoke(RequestBody requestBody) {
        mSubscription = mRevokeInteractorImpl.revoke(this, requestBody);
    }
}
