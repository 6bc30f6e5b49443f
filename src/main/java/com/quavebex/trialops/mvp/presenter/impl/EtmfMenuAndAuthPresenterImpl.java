/*
 * Requests the eTMF menu and permission data and delivers it to the view. getEtmfMenuAndAuth takes
 * no arguments, passes only this presenter to the interactor, and keeps the returned handle in
 * mSubscription. success applies the base handling to the EtmfMenuAuthEntity and then calls the
 * view's getEtmfMenuAndAuth.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.EtmfMenuAuthEntity;
import com.quavebex.trialops.mvp.interactor.EtmfMenuAndAuthInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EtmfMenuAndAuthInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EtmfMenuAndAuthView;

import javax.inject.Inject;

public class EtmfMenuAndAuthPresenterImpl extends
        BasePresenterImpl<EtmfMenuAndAuthView, EtmfMenuAuthEntity> {

    private EtmfMenuAndAuthInteractor mEtmfMenuAndAuthInteractorImpl;

    @Inject
    public EtmfMenuAndAuthPresenterImpl(
            EtmfMenuAndAuthInteractorImpl etmfMenuAndAuthInteractor) {

        mEtmfMenuAndAuthInteractorImpl = etmfMenuAndAuthInteractor;
        // Uses MENU_AND_AUTH_ETMF, which is distinct from the ETime variant's MENU_AND_AUTH_ETIME.
        reqType = HostType.MENU_AND_AUTH_ETMF;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getEtmfMenuAndAuth() {
        // Each call overwrites mSubscription, so only the newest request's handle remains.
        mSubscription = mEtmfMenuAndAuthInteractorImpl.getEtmfMenuAndAuth(this);
    }

    @Override
    public void success(EtmfMenuAuthEntity etmfMenuEntity) {
        super.success(etmfMenuEntity);

        // Reached only after super.success has returned.
        mView.getEtmfMenuAndAuth(etmfMenuEntity);
    }
}
