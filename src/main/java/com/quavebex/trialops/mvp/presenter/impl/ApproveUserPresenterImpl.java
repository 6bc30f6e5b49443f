/*
 * Presenter for the approval list. getApproveUser sends four string arguments to the interactor
 * and stores the subscription it returns. success gives the ApproveUserEntity to the view through
 * getApproveUserCompleted once the base class has handled it.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ApproveUserEntity;
import com.quavebex.trialops.mvp.interactor.ApproveUserInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ApproveUserInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ApproveUserView;

import javax.inject.Inject;

/**
 * Presenter接口的实现类 审批列表
 */
public class ApproveUserPresenterImpl extends
    BasePresenterImpl<ApproveUserView, ApproveUserEntity> {

    /**
     * Held through the ApproveUserInteractor interface, while the constructor takes the concrete
     * ApproveUserInteractorImpl supplied by Dagger.
     */
    private ApproveUserInteractor mApproveUserInteractorImpl;

    @Inject
    public ApproveUserPresenterImpl(ApproveUserInteractorImpl approveUserInteractorImpl) {
        mApproveUserInteractorImpl = approveUserInteractorImpl;
        // Marks requests from this presenter with HostType.APPROVE_USER.
        reqType = HostType.APPROVE_USER;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getApproveUser(String status, String index, String pageSize, String taskType){
        // The four strings go to the interactor unchanged and in the same order, with the
        // presenter itself added as the first argument. A newer call overwrites the stored
        // subscription.
        mSubscription = mApproveUserInteractorImpl.getApproveUser(this, status, index, pageSize, taskType);
    }


    @Override
    public void success(ApproveUserEntity approveUserEntity) {
        super.success(approveUserEntity);
        // mView is dereferenced without a null check, so a view must be attached before a reply
        // reaches success.
        mView.getApproveUserCompleted(approveUserEntity);
    }
}
