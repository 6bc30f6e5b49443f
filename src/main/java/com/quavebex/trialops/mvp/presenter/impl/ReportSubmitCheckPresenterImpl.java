/*
 * Runs a report submit check for a given time point, item and report through the injected
 * interactor and passes the BaseErrorEntity result to the view. Unlike the body-based presenters,
 * the request is described by three ID strings. They go to the interactor unchanged, together with
 * this presenter as the receiver of the outcome.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.ReportSubmitCheckInteractor;
import com.quavebex.trialops.mvp.interactor.impl.ReportSubmitCheckInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.ReportSubmitCheckView;

import javax.inject.Inject;

public class ReportSubmitCheckPresenterImpl
        extends BasePresenterImpl<ReportSubmitCheckView, BaseErrorEntity> {

    private ReportSubmitCheckInteractor mReportSubmitCheckInteractorImpl;

    @Inject
    public ReportSubmitCheckPresenterImpl(ReportSubmitCheckInteractorImpl reportSubmitCheckInteractorImpl) {
        mReportSubmitCheckInteractorImpl = reportSubmitCheckInteractorImpl;
        reqType = HostType.REPORT_SUBMIT_CHECK;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        mView.reportSubmitCheckCompleted(baseErrorEntity);
    }

    public void reportSubmitCheck(String timePointId, String itemId, String reportId) {
        // The returned subscription replaces any earlier one in mSubscription.
        mSubscription = mReportSubmitCheckInteractorImpl.reportSubmitCheck(this, timePointId, itemId, reportId);
    }
}
