/*
 * Fetches the detail of a remark, described by a caller-built parameter map, through the injected
 * interactor and hands the RemarkDetailEntity to RemarkDetailView. reqType is fixed to
 * HostType.REMARK_DETAIL, remarkDetail starts the call with this presenter as the callback, and
 * success runs the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.RemarkDetailEntity;
import com.quavebex.trialops.mvp.interactor.RemarkDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.RemarkDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.RemarkDetailView;

import java.util.HashMap;

import javax.inject.Inject;

public class RemarkDetailPresenterImpl extends BasePresenterImpl<RemarkDetailView,
        RemarkDetailEntity> {
    private RemarkDetailInteractor mRemarkDetailInteractorImpl;

    @Inject
    public RemarkDetailPresenterImpl(RemarkDetailInteractorImpl remarkDetailInteractorImpl) {//注入
        this.mRemarkDetailInteractorImpl = remarkDetailInteractorImpl;
        this.reqType = HostType.REMARK_DETAIL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void remarkDetail(HashMap<String, Object> map) {
        // Each call replaces mSubscription with the new handle, so only the latest request is
        // held.
        mSubscription = mRemarkDetailInteractorImpl.getRemarkDetail(this, map);
    }

    @Override
    public void success(RemarkDetailEntity entity) {
        super.success(entity);
        this.mView.getRemarkDetailCompleted(entity);
    }
}
