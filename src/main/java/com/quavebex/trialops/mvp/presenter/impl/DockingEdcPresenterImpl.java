/*
 * Asks, through an injected interactor, about EDC docking for a visit and a form code, and passes
 * the BaseErrorEntity reply to a DockingEdcView. The constructor stores the interactor and sets
 * the inherited request type. isDockingEdc starts the request and stores the subscription. success
 * runs the base handling and then calls the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.DockingEdcInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DockingEdcInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DockingEdcView;

import javax.inject.Inject;

public class DockingEdcPresenterImpl extends BasePresenterImpl<DockingEdcView, BaseErrorEntity> {

    private DockingEdcInteractor mDockingEdcInteractorImpl;

    @Inject
    public DockingEdcPresenterImpl(DockingEdcInteractorImpl mDockingEdcInteractorImpl) {
        this.mDockingEdcInteractorImpl = mDockingEdcInteractorImpl;
        this.reqType = HostType.QUERY_SUBJECT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void isDockingEdc(String visitId, String formCode) {
        // The interactor method is getIsDockingEdc, while the presenter exposes it as
        // isDockingEdc. Both ids are passed through unchanged.
        mSubscription = mDockingEdcInteractorImpl.getIsDockingEdc(this, visitId, formCode);
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        mView.getIsDockingEdcCompleted(baseErrorEntity);
    }
}
