/*
 * Presenter for the IS_AUTO request: getIsAuto forwards a flag and two strings to the interactor,
 * and success hands the IsAutoEntity result to the IsAutoView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.IsAutoEntity;
import com.quavebex.trialops.mvp.interactor.IsAutoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.IsAutoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.IsAutoView;

import javax.inject.Inject;

public class IsAutoPresenterImpl extends BasePresenterImpl<IsAutoView, IsAutoEntity> {

    private IsAutoInteractor mIsAutoInteractorImpl;

    @Inject
    public IsAutoPresenterImpl(IsAutoInteractorImpl isAutoInteractorImpl) {
        mIsAutoInteractorImpl = isAutoInteractorImpl;
        // All requests from this presenter are tagged IS_AUTO through the inherited reqType.
        reqType = HostType.IS_AUTO;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getIsAuto(boolean sign, String paramvalue, String sourceid) {
        // sign, paramvalue and sourceid reach the interactor in that order, after the presenter
        // itself; the returned handle is kept in mSubscription.
        mSubscription = mIsAutoInteractorImpl.getIsAuto(this, sign, paramvalue, sourceid);
    }

    @Override
    public void success(IsAutoEntity isAutoEntity) {
        super.success(isAutoEntity);
        mView.getIsAutoCompleted(isAutoEntity);
    }
}
