/*
 * Loads the eTMF initial data and passes it to the view. getEtmfInit takes no arguments, asks the
 * interactor with only this presenter, and stores the returned handle in mSubscription. success
 * runs the base handling and then hands the EtmfInitEntity to getEtmfInitCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.EtmfInitEntity;
import com.quavebex.trialops.mvp.interactor.EtmfInitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EtmfInitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EtmfInitView;

import javax.inject.Inject;

public class EtmfInitPresenterImpl extends BasePresenterImpl<EtmfInitView, EtmfInitEntity> {

    private EtmfInitInteractor mEtmfInitInteractorImpl;

    @Inject
    public EtmfInitPresenterImpl(EtmfInitInteractorImpl etmfInitInteractor) {

        mEtmfInitInteractorImpl = etmfInitInteractor;
        // Records ETMF_INIT_INFO as the request type in the inherited field.
        reqType = HostType.ETMF_INIT_INFO;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getEtmfInit() {
        // There are no parameters, so repeated calls issue the same request and keep only the last
        // handle.
        mSubscription = mEtmfInitInteractorImpl.getEtmfInit(this);
    }

    @Override
    public void success(EtmfInitEntity etmfInitEntity) {
        super.success(etmfInitEntity);

        mView.getEtmfInitCompleted(etmfInitEntity);
    }
}
