/*
 * Requests SaeNoEntity data for one group ID through the injected interactor and passes the result
 * to the view's getSaeNoCompleted. getSaeNo hands the interactor this presenter and the group ID
 * and keeps the returned subscription.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.SaeNoEntity;
import com.quavebex.trialops.mvp.interactor.SaeNoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SaeNoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SaeNoView;

import javax.inject.Inject;

public class SaeNoPresenterImpl extends BasePresenterImpl<SaeNoView, SaeNoEntity> {

    private SaeNoInteractor mSaeNoInteractorImpl;

    @Inject
    public SaeNoPresenterImpl(SaeNoInteractorImpl saeNoInteractorImpl) {
        mSaeNoInteractorImpl = saeNoInteractorImpl;
        reqType = HostType.SAE_NO_LIST;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void success(SaeNoEntity saeNoEntity) {
        super.success(saeNoEntity);
        mView.getSaeNoCompleted(saeNoEntity);
    }

    public void getSaeNo(String groupId) {
        // The groupId is passed on as given; a null or empty value is not checked here.
        mSubscription = mSaeNoInteractorImpl.getSaeNo(this, groupId);
    }
}
