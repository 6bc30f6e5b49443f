/*
 * Presenter that loads current-write data for a CurrentWriteView. getCurrentWrite passes a project
 * id and a CRF id to the injected interactor, with this presenter as the callback, and keeps the
 * subscription. On success the entity goes through the base handling and then to
 * getCurrentWriteCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.CurrentWriteEntity;
import com.quavebex.trialops.mvp.interactor.CurrentWriteInteractor;
import com.quavebex.trialops.mvp.interactor.impl.CurrentWriteInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.CurrentWriteView;

import javax.inject.Inject;

public class CurrentWritePresenterImpl extends
    BasePresenterImpl<CurrentWriteView, CurrentWriteEntity> {

    private CurrentWriteInteractor mCurrentWriteInteractorImpl;

    @Inject
    public CurrentWritePresenterImpl(CurrentWriteInteractorImpl mCurrentWriteInteractorImpl) {
        this.mCurrentWriteInteractorImpl = mCurrentWriteInteractorImpl;
        // The inherited reqType is fixed to CURRENT_WRITE at construction.
        reqType = HostType.CURRENT_WRITE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getCurrentWrite(String projectId, String crfId) {
        // The two ids are forwarded in the order received, project id first. Each call overwrites
        // the stored subscription.
        mSubscription = mCurrentWriteInteractorImpl.getCurrentWrite(this, projectId, crfId);
    }

    @Override
    public void success(CurrentWriteEntity entity) {
        super.success(entity);
        mView.getCurrentWriteCompleted(entity);
    }
}
