/*
 * Presenter that requests menu and authorization data for an app id through its interactor and
 * forwards the returned entity to the view. It sets reqType to the menu-and-auth host type and
 * passes itself as callback, so results come back through success. The subscription is kept in
 * mSubscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.MenuAndAuthEntity;
import com.quavebex.trialops.mvp.interactor.MenuAndAuthInteractor;
import com.quavebex.trialops.mvp.interactor.impl.MenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.MenuAndAuthView;

import javax.inject.Inject;

public class MenuAndAuthPresenterImpl extends BasePresenterImpl<MenuAndAuthView, MenuAndAuthEntity> {

    private MenuAndAuthInteractor mMenuAndAuthInteractorImpl;

    @Inject
    public MenuAndAuthPresenterImpl(MenuAndAuthInteractorImpl menuAndAuthInteractorImpl) {
        mMenuAndAuthInteractorImpl = menuAndAuthInteractorImpl;
        reqType = HostType.MENU_AND_AUTH;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getMenuAndAuth(String appID) {
        // The app id goes to the interactor unchecked, and a later call replaces the stored
        // subscription.
        mSubscription = mMenuAndAuthInteractorImpl.getMenuAndAuth(this, appID);
    }

    @Override
    public void success(MenuAndAuthEntity entity) {
        super.success(entity);
        mView.getMenuAndAuthCompleted(entity);
    }
}
