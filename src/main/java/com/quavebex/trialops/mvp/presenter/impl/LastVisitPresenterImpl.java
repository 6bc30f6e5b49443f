/*
 * Presenter that fetches the last visit for a node id and hands the LastVisitEntity to the
 * LastVisitView, after the base class has handled it in success.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.LastVisitEntity;
import com.quavebex.trialops.mvp.interactor.LastVisitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.LastVisitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.LastVisitView;

import javax.inject.Inject;

public class LastVisitPresenterImpl extends BasePresenterImpl<LastVisitView, LastVisitEntity> {

    private LastVisitInteractor mLastVisitInteractorImpl;

    @Inject
    public LastVisitPresenterImpl(LastVisitInteractorImpl mLastVisitInteractorImpl) {
        // The parameter shadows the field of the same name, so dropping this would assign the
        // parameter to itself and leave the field null.
        this.mLastVisitInteractorImpl = mLastVisitInteractorImpl;
        // Request type is LAST_VISIT for every call made by this instance.
        reqType = HostType.LAST_VISIT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getLastVisit(String nodeid) {
        // The node id goes to the interactor after the presenter; the returned handle replaces the
        // previous mSubscription.
        mSubscription = mLastVisitInteractorImpl.getLastVisit(this, nodeid);
    }

    @Override
    public void success(LastVisitEntity lastVisitEntity) {
        super.success(lastVisitEntity);
        mView.getLastVisitCompleted(lastVisitEntity);
    }
}
