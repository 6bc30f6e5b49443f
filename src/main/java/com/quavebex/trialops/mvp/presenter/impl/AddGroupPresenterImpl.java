/*
 * Starts the add-group request through the injected interactor, with this presenter as the
 * callback, and keeps the returned subscription so onDestroy can cancel it. The constructor sets
 * reqType to HostType.MULTI_ADD_GROUP, which tags the progress and error calls to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.MultiGroupEntity;
import com.quavebex.trialops.mvp.interactor.AddGroupInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AddGroupInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AddGroupView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 新增分组
 */
public class AddGroupPresenterImpl extends BasePresenterImpl<AddGroupView, MultiGroupEntity> {

    private AddGroupInteractor mAddGroupInteractorImpl;

    @Inject
    public AddGroupPresenterImpl(AddGroupInteractorImpl addGroupInteractorImpl) {
        mAddGroupInteractorImpl = addGroupInteractorImpl;
        reqType = HostType.MULTI_ADD_GROUP;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void addGroup(RequestBody requestBody) {
        mSubscription = mAddGroupInteractorImpl.addGroup(this, requestBody);
    }

    @Override
    public void success(MultiGroupEntity entity) {
        super.success(entity);
        // This call does not check mView, so a view must be attached before the request completes.
        mView.addGroupCompleted(entity);
    }
}
