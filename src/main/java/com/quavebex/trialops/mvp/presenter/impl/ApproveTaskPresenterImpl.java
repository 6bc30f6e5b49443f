/*
 * Presenter for the pending-task list. getApproveTask sends a caller-built OkHttp request body to
 * the interactor and keeps the returned subscription. success runs the base handling and then
 * passes the ApproveTaskEntity to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ApproveTaskEntity;
import com.quavebex.trialops.mvp.interactor.ApproveTaskInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ApproveTaskInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ApproveTaskView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 待办任务
 */
public class ApproveTaskPresenterImpl extends BasePresenterImpl<ApproveTaskView, ApproveTaskEntity> {

    /**
     * Declared as the interface type, although Dagger injects the concrete
     * ApproveTaskInteractorImpl through the constructor.
     */
    private ApproveTaskInteractor mApproveTaskInteractorImpl;

    @Inject
    public ApproveTaskPresenterImpl(ApproveTaskInteractorImpl approveTaskInteractorImpl) {
        mApproveTaskInteractorImpl = approveTaskInteractorImpl;
        // Tags this presenter's requests with HostType.APPROVE_TASK, set at construction so the
        // value exists before any request is made.
        reqType = HostType.APPROVE_TASK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    public void getApproveTask(RequestBody requestBody) {
        // Replaces any earlier mSubscription, so if this is called twice only the newer
        // subscription reference is kept.
        mSubscription = mApproveTaskInteractorImpl.getApproveTask(this, requestBody);
    }

    @Override
    public void success(ApproveTaskEntity approveTaskEntity) {
        super.success(approveTaskEntity);
        // The view receives the same entity object that the base success call just handled.
        mView.getApproveTask(approveTaskEntity);
    }
}
