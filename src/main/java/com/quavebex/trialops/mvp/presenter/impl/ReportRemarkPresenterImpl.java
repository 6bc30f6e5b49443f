/*
 * Submits a report-remark update through the injected interactor and delivers the resulting
 * RemarkEntity to the view. updateReportRemark hands the interactor this presenter and a request
 * body, then keeps the returned subscription. success runs the base handling and then relays the
 * entity to updateReportRemarkCompleted.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.RemarkEntity;
import com.quavebex.trialops.mvp.interactor.ReportRemarkInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ReportRemarkInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ReportRemarkView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ReportRemarkPresenterImpl extends BasePresenterImpl<ReportRemarkView, RemarkEntity> {

    private ReportRemarkInteractor mReportRemarkInteractorImpl;

    @Inject
    public ReportRemarkPresenterImpl(ReportRemarkInteractorImpl reportRemarkInteractorImpl) {
        mReportRemarkInteractorImpl = reportRemarkInteractorImpl;
        reqType = HostType.REPORT_REMARK;
    }

    @Override public void onCreate() {
        super.onCreate();
    }

    @Override public void success(RemarkEntity remarkEntity) {
        super.success(remarkEntity);
        mView.updateReportRemarkCompleted(remarkEntity);
    }

    public void updateReportRemark(RequestBody requestBody) {
        // Only the most recent subscription is kept; calling again before the first request
        // finishes replaces the stored handle.
        mSubscription = mReportRemarkInteractorImpl.updateReportRemark(this, requestBody);
    }
}
