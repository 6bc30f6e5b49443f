/*
 * Asks the interactor for the app's version information; the request carries no parameters, only
 * this presenter as callback, and the VersionEntity reply goes through the base success handling
 * to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.VersionEntity;
import com.quavebex.trialops.mvp.interactor.AppVersionInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AppVersionInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AppVersionView;

import javax.inject.Inject;

/**
 * Presenter 应用版本信息
 */
public class AppVersionPresenterImpl extends BasePresenterImpl<AppVersionView, VersionEntity> {

    private AppVersionInteractor mAppVersionInteractorImpl;

    @Inject
    public AppVersionPresenterImpl(AppVersionInteractorImpl appVersionInteractorImpl) {
        mAppVersionInteractorImpl = appVersionInteractorImpl;
        reqType = HostType.APP_VERSION;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getAppVersion() {
        mSubscription = mAppVersionInteractorImpl.getAppVersion(this);
    }

    @Override
    public void success(VersionEntity entity) {
        super.success(entity);
        // The view callback is named getAppVersion, like the request method here, but it receives
        // the result.
        mView.getAppVersion(entity);
    }
}
