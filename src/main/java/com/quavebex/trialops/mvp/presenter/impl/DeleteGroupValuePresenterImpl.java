/*
 * Presenter that asks the injected interactor to delete one group value for a DeleteGroupView.
 * deleteGroupValue forwards a single string, with this presenter as the callback, and stores the
 * subscription. The success result is a BaseErrorEntity, which passes through the base handling
 * before reaching deleteGroupCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.DeleteGroupValueInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DeleteGroupValueInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DeleteGroupView;

import javax.inject.Inject;

/**
 * 删除单个复制录入组
 * Func Name    : DeleteGroupValuePresenterImpl
 */
public class DeleteGroupValuePresenterImpl extends
    BasePresenterImpl<DeleteGroupView, BaseErrorEntity> {

    private DeleteGroupValueInteractor mDeleteGroupValueInteractorImpl;

    @Inject
    public DeleteGroupValuePresenterImpl(
        DeleteGroupValueInteractorImpl mDeleteGroupValueInteractorImpl) {
        this.mDeleteGroupValueInteractorImpl = mDeleteGroupValueInteractorImpl;
        // The inherited reqType is set to MULTI_DELETE_VALUE once and is not reassigned by this
        // class.
        reqType = HostType.MULTI_DELETE_VALUE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void deleteGroupValue(String value) {
        // The string is passed unchanged. A repeated call replaces the previously held
        // subscription.
        mSubscription = mDeleteGroupValueInteractorImpl.deleteGroupValue(this, value);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        // BaseErrorEntity is the whole success payload here, so the view receives that same object
        // after the base handling.
        super.success(entity);
        mView.deleteGroupCompleted(entity);
    }
}
