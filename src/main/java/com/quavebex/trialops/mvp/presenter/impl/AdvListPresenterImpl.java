/*
 * Loads the system message list: getAdvList sends the request body to the interactor with this
 * presenter as callback, and the AdvListEntity reply passes through the base success handling
 * before getAdvListCompleted hands it to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.AdvListEntity;
import com.quavebex.trialops.mvp.interactor.AdvListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AdvListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AdvListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 系统消息列表
 */
public class AdvListPresenterImpl extends BasePresenterImpl<AdvListView, AdvListEntity> {

    private AdvListInteractor mAdvListInteractorImpl;

    @Inject
    public AdvListPresenterImpl(AdvListInteractorImpl advListInteractorImpl) {
        mAdvListInteractorImpl = advListInteractorImpl;
        reqType = HostType.ADV_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getAdvList(RequestBody requestBody) {
        // Each call stores its Subscription in mSubscription, so only the newest request's
        // subscription stays reachable here.
        mSubscription = mAdvListInteractorImpl.getAdvList(this, requestBody);
    }

    @Override
    public void success(AdvListEntity entity) {
        super.success(entity);
        mView.getAdvListCompleted(entity);
    }
}
