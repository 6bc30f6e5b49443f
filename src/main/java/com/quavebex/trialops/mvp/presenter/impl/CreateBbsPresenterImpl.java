/*
 * Presenter that submits a new BBS post for a CreateBbsView. createBbs forwards a request body and
 * an api type to the injected interactor, with this presenter as the callback, and keeps the
 * subscription. On success the entity passes through the base handling and then to
 * createBbsCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CreateBbsEntity;
import com.quavebex.trialops.mvp.interactor.CreateBbsInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CreateBbsInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CreateBbsView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * 创建BBS帖子组件
 */
public class CreateBbsPresenterImpl extends BasePresenterImpl<CreateBbsView, CreateBbsEntity> {

    private CreateBbsInteractor mCreateBbsInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public CreateBbsPresenterImpl(CreateBbsInteractorImpl mCreateBbsInteractorImpl) {
        this.mCreateBbsInteractorImpl = mCreateBbsInteractorImpl;
        // The initial request type is BBS_CREATE. createBbs later replaces it with whatever
        // apiType it is given.
        reqType = HostType.BBS_CREATE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void createBbs(RequestBody reqBody, int apiType) {
        mSubscription = mCreateBbsInteractorImpl.createBbs(this, reqBody, apiType);
        // This assignment runs after the interactor call returns. From then on reqType holds the
        // last apiType passed instead of BBS_CREATE.
        reqType = apiType;
    }

    @Override
    public void success(CreateBbsEntity entity) {
        super.success(entity);
        mView.createBbsCompleted(entity);
    }
}
