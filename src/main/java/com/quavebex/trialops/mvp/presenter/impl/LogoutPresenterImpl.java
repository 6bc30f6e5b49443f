/*
 * Presenter that sends a logout request body through the logout interactor and reports the result
 * to the view. The constructor sets reqType to the logout host type, and logout stores the
 * subscription in mSubscription. success runs the base handling before calling logoutCompleted;
 * this class does not touch the stored token or the image setup.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LogoutEntity;
import com.quavebex.trialops.mvp.interactor.LogoutInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LogoutInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LogoutView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class LogoutPresenterImpl extends BasePresenterImpl<LogoutView, LogoutEntity> {

    private LogoutInteractor mLogoutInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public LogoutPresenterImpl(LogoutInteractorImpl logoutInteractorImpl) {
        mLogoutInteractorImpl = logoutInteractorImpl;
        reqType = HostType.LOGOUT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void logout(RequestBody body) {
        mSubscription = mLogoutInteractorImpl.logout(this, body);
    }

    @Override
    public void success(LogoutEntity entity) {
        super.success(entity);

        mView.logoutCompleted(entity);
    }
}
