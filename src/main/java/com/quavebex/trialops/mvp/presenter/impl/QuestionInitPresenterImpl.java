/*
 * Requests the initial question data for a study, site and user through the injected interactor
 * and delivers the QuestionInitEntity to QuestionInitView. reqType is fixed to
 * HostType.QUESTION_INIT at construction, getQuestionInit starts the request with this presenter
 * as the callback, and success runs the base handling first, then notifies the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.QuestionInitEntity;
import com.quavebex.trialops.mvp.interactor.QuestionInitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.QuestionInitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.QuestionInitView;

import javax.inject.Inject;

public class QuestionInitPresenterImpl extends BasePresenterImpl<QuestionInitView,
        QuestionInitEntity> {
    private QuestionInitInteractor mQuestionInitInteractorImpl;

    @Inject
    public QuestionInitPresenterImpl(QuestionInitInteractorImpl questionListInteractorImpl) {
        // Whatever its parameter name, the value is a QuestionInitInteractorImpl, the only
        // interactor this presenter calls.
        this.mQuestionInitInteractorImpl = questionListInteractorImpl;
        this.reqType = HostType.QUESTION_INIT;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getQuestionInit(String studyId, String siteId, String userId) {
        mSubscription = mQuestionInitInteractorImpl.getQuestionInit(this, studyId, siteId, userId);
    }

    @Override
    public void success(QuestionInitEntity entity) {
        super.success(entity);
        this.mView.getQuestionInitCompleted(entity);
    }
}
