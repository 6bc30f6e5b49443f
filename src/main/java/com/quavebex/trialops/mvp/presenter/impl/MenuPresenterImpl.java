/*
 * Presenter that asks for the menu through the injected interactor and passes the raw response
 * body to its MenuView. getMenu hands this presenter and the request body to the interactor and
 * keeps the returned subscription in the inherited mSubscription. The success override runs the
 * base handling first and then hands the view the response.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.interactor.MenuInteractor;
import com.quavebex.trialops.mvp.interactor.impl.MenuInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.MenuView;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MenuPresenterImpl extends BasePresenterImpl<MenuView, ResponseBody> {

    private MenuInteractor mMenuInteractorImpl;

    @Inject
    public MenuPresenterImpl(MenuInteractorImpl menuInteractor) {
        this.mMenuInteractorImpl = menuInteractor;

        // The request type is set in the constructor, so it is already in place before getMenu can
        // start a request.
        reqType = HostType.MENU;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getMenu(RequestBody body) {
        // Each call overwrites mSubscription, so after two calls only the second request's
        // subscription is kept here.
        mSubscription = mMenuInteractorImpl.getMenu(this, body);
    }


    @Override
    public void success(ResponseBody menuEntity) {
        super.success(menuEntity);
        // The ResponseBody reaches the view unparsed, so reading and parsing it happen in the
        // view.
        mView.getMenuCompleted(menuEntity);
    }

}
