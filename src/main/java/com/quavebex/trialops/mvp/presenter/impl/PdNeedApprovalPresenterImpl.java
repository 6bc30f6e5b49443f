/*
 * Requests the items awaiting approval through PdNeedApprovalInteractor, using a caller-built map
 * of query values, and delivers the PdNeedApprovalEntity to PdNeedApprovalView. The constructor
 * stores the interactor and sets reqType to PD_NEED_APPROVAL, getPdNeedApproval starts the
 * request, and success forwards the result after the base class handles it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PdNeedApprovalEntity;
import com.quavebex.trialops.mvp.interactor.PdNeedApprovalInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PdNeedApprovalInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PdNeedApprovalView;

import java.util.HashMap;

import javax.inject.Inject;

public class PdNeedApprovalPresenterImpl extends BasePresenterImpl<PdNeedApprovalView, PdNeedApprovalEntity> {
    private PdNeedApprovalInteractor mPdNeedApprovalInteractorImpl;

    @Inject
    public PdNeedApprovalPresenterImpl(PdNeedApprovalInteractorImpl pdNeedApprovalInteractor) {
        mPdNeedApprovalInteractorImpl = pdNeedApprovalInteractor;
        reqType = HostType.PD_NEED_APPROVAL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getPdNeedApproval(HashMap<String, Object> hashMap) {
        // The map is passed by reference without being copied or checked here, and the returned
        // subscription replaces any earlier one.
        mSubscription = mPdNeedApprovalInteractorImpl.getPdNeedApproval(this, hashMap);
    }

    @Override
    public void success(PdNeedApprovalEntity o) {
        super.success(o);
        // Follows super.success; a view must be attached before a result arrives.
        mView.getPdNeedApprovalCompleted(o);
    }
}
