/*
 * Loads eTMF approval data for a level, an id and a construction id and hands it to the view.
 * getEtmfApproval forwards all three strings unchanged to the interactor and keeps the returned
 * handle in mSubscription. success runs the base handling and then calls getEtmfApprovalCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.EtmfApprovalEntity;
import com.quavebex.trialops.mvp.interactor.EtmfApprovalInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EtmfApprovalInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EtmfApprovalView;

import javax.inject.Inject;

public class EtmfApprovalPresenterImpl extends
        BasePresenterImpl<EtmfApprovalView, EtmfApprovalEntity> {

    private EtmfApprovalInteractor mEtmfApprovalInteractorImpl;

    @Inject
    public EtmfApprovalPresenterImpl(EtmfApprovalInteractorImpl etmfApprovalInteractor) {

        mEtmfApprovalInteractorImpl = etmfApprovalInteractor;
        // Tags requests from this presenter as ETMF_APPROVAL through the inherited reqType.
        reqType = HostType.ETMF_APPROVAL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getEtmfApproval(String level, String id,
            String construction_id) {

        // The arguments go to the interactor in the same order they are received, after this
        // presenter. Swapping id and construction_id at the call site would go unnoticed, because
        // all three are strings.
        mSubscription = mEtmfApprovalInteractorImpl
                .getEtmfApproval(this, level, id, construction_id);
    }

    @Override
    public void success(EtmfApprovalEntity projectApprovalEntity) {
        super.success(projectApprovalEntity);

        mView.getEtmfApprovalCompleted(projectApprovalEntity);
    }
}
