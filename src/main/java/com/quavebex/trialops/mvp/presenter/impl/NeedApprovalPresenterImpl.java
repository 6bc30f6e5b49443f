/*
 * Presenter that fetches the need-approval data for one project. needApproval passes this
 * presenter, the authorization string and the project id to the interactor's getNeedApproval, and
 * stores the returned subscription. A NeedApprovalEntity result reaches the view through success
 * after the base handling has run.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.NeedApprovalEntity;
import com.quavebex.trialops.mvp.interactor.NeedApprovalInteractor;
import com.quavebex.trialops.mvp.interactor.impl.NeedApprovalInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.NeedApprovalView;

import javax.inject.Inject;

public class NeedApprovalPresenterImpl extends BasePresenterImpl<NeedApprovalView, NeedApprovalEntity> {

    private NeedApprovalInteractor mNeedApprovalInteractorImpl;

    @Inject
    public NeedApprovalPresenterImpl(NeedApprovalInteractorImpl profileInteractor) {
        this.mNeedApprovalInteractorImpl = profileInteractor;
        // The type is set before any request method can run, so every request from here is
        // HostType.NEED_APPROVAL.
        reqType = HostType.NEED_APPROVAL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void needApproval(String authorization, String projectId) {
        // Both strings are passed on unchanged, so any checks for null or empty values happen
        // elsewhere. A second call overwrites mSubscription.
        mSubscription = mNeedApprovalInteractorImpl.getNeedApproval(this, authorization, projectId);
    }


    @Override
    public void success(NeedApprovalEntity needApprovalEntity) {
        super.success(needApprovalEntity);
        // The view is told through getNeedApprovalCompleted after the base success handling has
        // seen the same entity.
        mView.getNeedApprovalCompleted(needApprovalEntity);
    }

}
