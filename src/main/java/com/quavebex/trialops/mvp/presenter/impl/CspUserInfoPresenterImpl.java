/*
 * Presenter that fetches CSP user information for a CspUserInfoView. getCspUserInfo passes a cspId
 * to the injected interactor, with this presenter as the callback, and keeps the returned
 * subscription. On success the entity passes through the base handling and then to
 * getCspUserInfoCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CspUserEntity;
import com.quavebex.trialops.mvp.interactor.CspUserInfoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CspUserInfoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CspUserInfoView;

import javax.inject.Inject;

public class CspUserInfoPresenterImpl extends BasePresenterImpl<CspUserInfoView, CspUserEntity> {

    private CspUserInfoInteractor mCspUserInfoInteractorImpl;

    @Inject
    public CspUserInfoPresenterImpl(CspUserInfoInteractorImpl mCspUserInfoInteractorImpl) {
        this.mCspUserInfoInteractorImpl = mCspUserInfoInteractorImpl;
        // The inherited reqType is set to CSP_USER_INFO once and is not changed anywhere in this
        // class.
        reqType = HostType.CSP_USER_INFO;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getCspUserInfo(String cspId) {
        // The id is forwarded unchanged. Each call replaces the stored subscription.
        mSubscription = mCspUserInfoInteractorImpl.getCspUserInfo(this, cspId);
    }

    @Override
    public void success(CspUserEntity entity) {
        super.success(entity);
        mView.getCspUserInfoCompleted(entity);
    }
}
