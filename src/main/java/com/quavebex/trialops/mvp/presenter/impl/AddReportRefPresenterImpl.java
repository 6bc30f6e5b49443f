/*
 * Fetches the report instance linked to an inspection: addReportRef passes the id string to the
 * interactor with this presenter as callback, and the ReportRefEntity reply goes through the base
 * success handling to the view's addReportRefCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.ReportRefEntity;
import com.quavebex.trialops.mvp.interactor.AddReportRefInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AddReportIdInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AddReportRefView;

import javax.inject.Inject;

/**
 * Presenter 稽查报告关联(获取报告实例)
 */
public class AddReportRefPresenterImpl extends BasePresenterImpl<AddReportRefView, ReportRefEntity> {

    private AddReportRefInteractor mAddReportRefInteractorImpl;

    @Inject
    public AddReportRefPresenterImpl(AddReportIdInteractorImpl addReportIdInteractorImpl) {
        // AddReportIdInteractorImpl is the injected class but is stored as an
        // AddReportRefInteractor, so it implements that interface.
        mAddReportRefInteractorImpl = addReportIdInteractorImpl;
        reqType = HostType.ADD_REPORT_REF;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void addReportRef(String id) {
        mSubscription = mAddReportRefInteractorImpl.addReportRef(this, id);
    }

    @Override
    public void success(ReportRefEntity entity) {
        super.success(entity);
        mView.addReportRefCompleted(entity);
    }
}
