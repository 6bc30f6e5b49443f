/*
 * Loads approval history for two kinds of records through one interactor, each keyed by an id
 * string. Both requests use the same reqType and the same success path, so their
 * ApproveHistoryEntity replies reach the view's getApproveHistoryCompleted alike.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ApproveHistoryEntity;
import com.quavebex.trialops.mvp.interactor.ApproveHistoryInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ApproveHistoryInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ApproveHistoryView;

import javax.inject.Inject;

/**
 * Presenter 审批记录
 */
public class ApproveHistoryPresenterImpl extends BasePresenterImpl<ApproveHistoryView, ApproveHistoryEntity> {

    private ApproveHistoryInteractor mApproveHistoryInteractorImpl;

    @Inject
    public ApproveHistoryPresenterImpl(ApproveHistoryInteractorImpl approveHistoryInteractorImpl) {
        mApproveHistoryInteractorImpl = approveHistoryInteractorImpl;
        reqType = HostType.APPROVE_HISTORY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 审批记录(偏差、SAE、报告)
     */
    public void getApproveHistory(String id) {
        mSubscription = mApproveHistoryInteractorImpl.getApproveHistory(this, id);
    }

    /**
     * 稽查计划的审批记录
     */
    public void getInspectApproveHistory(String id) {
        // Shares mSubscription with getApproveHistory; calling one after the other keeps only the
        // second call's Subscription.
        mSubscription = mApproveHistoryInteractorImpl.getInspectApproveHistory(this, id);
    }

    @Override
    public void success(ApproveHistoryEntity entity) {
        super.success(entity);
        // Nothing here records which of the two methods started the request, so the view must know
        // what it asked for.
        mView.getApproveHistoryCompleted(entity);
    }
}
