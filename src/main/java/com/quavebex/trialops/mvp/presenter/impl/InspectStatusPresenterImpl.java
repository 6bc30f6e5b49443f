/*
 * Presenter that asks for the inspect status with no parameters and passes the InspectStatusEntity
 * it receives to the InspectStatusView. Unlike the other request methods alongside it,
 * getInspectStatus hands the interactor only the presenter itself.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.InspectStatusEntity;
import com.quavebex.trialops.mvp.interactor.InspectStatusInteractor;
import com.quavebex.trialops.mvp.interactor.impl.InspectStatusInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.InspectStatusView;

import javax.inject.Inject;

public class InspectStatusPresenterImpl extends BasePresenterImpl<InspectStatusView, InspectStatusEntity> {

    private InspectStatusInteractor mInspectStatusInteractorImpl;
    private boolean isIgnoreToken;

    @Inject
    public InspectStatusPresenterImpl(InspectStatusInteractorImpl inspectStatusInteractorImpl) {
        mInspectStatusInteractorImpl = inspectStatusInteractorImpl;
        // Sets the request type once, to INSPECT_STATUS, for all calls from this instance.
        reqType = HostType.INSPECT_STATUS;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getInspectStatus() {
        mSubscription = mInspectStatusInteractorImpl.getInspectStatus(this);
    }

    @Override
    public void success(InspectStatusEntity inspectStatusEntity) {
        // Base-class handling of the entity comes first, then getInspectStatusCompleted on the
        // view.
        super.success(inspectStatusEntity);
        mView.getInspectStatusCompleted(inspectStatusEntity);
    }
}
