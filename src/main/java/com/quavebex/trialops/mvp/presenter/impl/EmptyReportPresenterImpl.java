/*
 * Fetches a FirstLevelEntity for one id and gives it to the view. getEmptyReport passes the id to
 * the interactor, whose concrete type is EmptyReportnteractorImpl, and stores the returned handle
 * in mSubscription. On success, the base handling runs first, and then the view's getEmptyReport
 * receives the entity.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.FirstLevelEntity;
import com.quavebex.trialops.mvp.interactor.EmptyReportInteractor;
import com.quavebex.trialops.mvp.interactor.impl.EmptyReportnteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.EmptyReportView;

import javax.inject.Inject;

public class EmptyReportPresenterImpl extends BasePresenterImpl<EmptyReportView, FirstLevelEntity> {

    private EmptyReportInteractor mEmptyReportInteractorImpl;

    @Inject
    public EmptyReportPresenterImpl(EmptyReportnteractorImpl emptyReportInteractor) {

        mEmptyReportInteractorImpl = emptyReportInteractor;
        // Records EMPTY_REPORT as this presenter's request type in the inherited field.
        reqType = HostType.EMPTY_REPORT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getEmptyReport(String id) {
        // The id is passed through without checks. An empty or null id reaches the interactor as
        // it is.
        mSubscription = mEmptyReportInteractorImpl.getEmptyReport(this, id);
    }

    @Override
    public void success(FirstLevelEntity firstLevelEntity) {
        super.success(firstLevelEntity);

        mView.getEmptyReport(firstLevelEntity);
    }
}
