/*
 * Requests ETime menu and permission data for one project and delivers it to the view.
 * getEtimeMenuAndAuth hands the project id to the interactor and keeps the returned handle in the
 * inherited mSubscription. success applies the base handling and then calls
 * getEtimeMenuAndAuthCompleted with the ETimeMenuAndAuthEntity.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ETimeMenuAndAuthEntity;
import com.quavebex.trialops.mvp.interactor.EtimeMenuAndAuthInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EtimeMenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EtimeMenuAndAuthView;

import javax.inject.Inject;

public class EtimeMenuAndAuthPresenterImpl extends
        BasePresenterImpl<EtimeMenuAndAuthView, ETimeMenuAndAuthEntity> {

    private EtimeMenuAndAuthInteractor mEtimeMenuAndAuthInteractorImpl;

    @Inject
    public EtimeMenuAndAuthPresenterImpl(
            EtimeMenuAndAuthInteractorImpl etimeMenuAndAuthInteractor) {

        mEtimeMenuAndAuthInteractorImpl = etimeMenuAndAuthInteractor;
        // Uses MENU_AND_AUTH_ETIME as the request type, which is distinct from the
        // MENU_AND_AUTH_ETMF tag used by the eTMF menu presenter.
        reqType = HostType.MENU_AND_AUTH_ETIME;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getEtimeMenuAndAuth(String projectId) {
        // Repeated calls overwrite mSubscription, so only the newest request's handle stays
        // reachable from this presenter.
        mSubscription = mEtimeMenuAndAuthInteractorImpl.getEtimeMenuAndAuth(this, projectId);
    }

    @Override
    public void success(ETimeMenuAndAuthEntity eTimeMenuAndAuthEntity) {
        super.success(eTimeMenuAndAuthEntity);

        // Called after super.success returns, so the base work on the entity comes first.
        mView.getEtimeMenuAndAuthCompleted(eTimeMenuAndAuthEntity);
    }
}
