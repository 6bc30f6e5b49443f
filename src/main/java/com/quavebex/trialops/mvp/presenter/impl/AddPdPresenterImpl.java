/*
 * Submits a new protocol deviation: addPd passes the request body to the interactor with this
 * presenter as callback, and the AddPdEntity reply arrives in success, which runs the base
 * handling first and then calls the view's addPdCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.AddPdEntity;
import com.quavebex.trialops.mvp.interactor.AddPdInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AddPdInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AddPdView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 新增方案偏离
 */
public class AddPdPresenterImpl extends BasePresenterImpl<AddPdView, AddPdEntity> {

    private AddPdInteractor mAddPdInteractorImpl;

    @Inject
    public AddPdPresenterImpl(AddPdInteractorImpl addPdInteractorImpl) {
        // Dagger supplies the concrete interactor class; it is held through the AddPdInteractor
        // interface.
        mAddPdInteractorImpl = addPdInteractorImpl;
        reqType = HostType.PD_ADD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void addPd(RequestBody requestBody) {
        mSubscription = mAddPdInteractorImpl.addPd(this, requestBody);
    }

    @Override
    public void success(AddPdEntity entity) {
        super.success(entity);
        mView.addPdCompleted(entity);
    }
}
