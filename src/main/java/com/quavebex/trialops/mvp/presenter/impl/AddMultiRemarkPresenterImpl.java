/*
 * Sends a multi-item remark request through the interactor and hands the server's BaseErrorEntity
 * reply to the view. The presenter passes itself to the interactor as the callback, so the reply
 * comes back through success, which runs the base class's handling before calling
 * addMultiRemarkCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.AddMultiRemarkInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AddMultiRemarkInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AddMultiRemarkView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 新增批注（多项）
 */
public class AddMultiRemarkPresenterImpl extends BasePresenterImpl<AddMultiRemarkView, BaseErrorEntity> {

    private AddMultiRemarkInteractor mAddMultiRemarkInteractorImpl;

    @Inject
    public AddMultiRemarkPresenterImpl(AddMultiRemarkInteractorImpl addMultiRemarkInteractorImpl) {
        mAddMultiRemarkInteractorImpl = addMultiRemarkInteractorImpl;
        // Fixes this presenter's request type in the inherited reqType field at construction.
        reqType = HostType.ADD_MULTI_REMARK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void addMultiRemark(RequestBody requestBody) {
        // The returned Subscription replaces any earlier one held in mSubscription.
        mSubscription = mAddMultiRemarkInteractorImpl.addMultiRemark(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.addMultiRemarkCompleted(entity);
    }
}
