/*
 * Fetches question-type data for a given sid through the injected interactor and passes the
 * resulting QuestionTypeEntity to GetQueryTypeView. getQueryType starts the request with this
 * presenter as the callback, and the interactor later calls success, which runs the base handling
 * before the view is told.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.QuestionTypeEntity;
import com.quavebex.trialops.mvp.interactor.QueryTypeInteractor;
import com.quavebex.trialops.mvp.interactor.impl.QueryTypeInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.GetQueryTypeView;

import javax.inject.Inject;

public class QueryQuestionPresenterImpl extends BasePresenterImpl<GetQueryTypeView,
        QuestionTypeEntity> {
    private QueryTypeInteractor mQueryTypeInteractorImpl;

    @Inject
    public QueryQuestionPresenterImpl(QueryTypeInteractorImpl queryTypeInteractorImpl) {
        this.mQueryTypeInteractorImpl = queryTypeInteractorImpl;
        // reqType is set here so it already holds HostType.QUESTION_TYPE before any request can
        // start.
        this.reqType = HostType.QUESTION_TYPE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getQueryType(String sid, boolean isHightQuality) {
        // Each call replaces mSubscription, so only the newest request's handle is kept here.
        mSubscription = mQueryTypeInteractorImpl.getQueryType(this, sid, isHightQuality);
    }

    @Override
    public void success(QuestionTypeEntity entity) {
        super.success(entity);
        this.mView.getQueryTypeCompleted(entity);
    }


}
