/*
 * Sends the group values to be saved through the injected interactor, with this presenter as the
 * callback, and reports back under HostType.MULTI_ADD_VALUE. The result carries only the success
 * flag and errors. success hands it to the view after the base class ends the loading state.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.AddGroupValueInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AddGroupValueInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AddGroupValuesView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 保存分组内容
 */
public class AddGroupValuePresenterImpl extends BasePresenterImpl<AddGroupValuesView, BaseErrorEntity> {

    private AddGroupValueInteractor mAddGroupValueInteractorImpl;

    @Inject
    public AddGroupValuePresenterImpl(AddGroupValueInteractorImpl addGroupValueInteractorImpl) {
        mAddGroupValueInteractorImpl = addGroupValueInteractorImpl;
        reqType = HostType.MULTI_ADD_VALUE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void addGroupValue(RequestBody requestBody) {
        // A second call replaces the stored subscription, leaving only the newest one for
        // onDestroy to cancel.
        mSubscription = mAddGroupValueInteractorImpl.addGroupValue(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.addGroupValuesCompleted(entity);
    }
}
