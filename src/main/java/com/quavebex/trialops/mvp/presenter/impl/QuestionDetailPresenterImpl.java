/*
 * Loads the detail of one question, identified by queryId plus extra map parameters, through the
 * injected interactor and forwards the QuestionDetailEntity to QuestionDetailView. The constructor
 * fixes reqType to HostType.QUESTION_DETAIL, getQuestionDetail starts the call with this presenter
 * as the callback, and success runs the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.QuestionDetailEntity;
import com.quavebex.trialops.mvp.interactor.QuestionDetailInteractor;
import com.quavebex.trialops.mvp.interactor.impl.QuestionDetailInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.QuestionDetailView;

import java.util.HashMap;

import javax.inject.Inject;

public class QuestionDetailPresenterImpl extends BasePresenterImpl<QuestionDetailView,
        QuestionDetailEntity> {
    private QuestionDetailInteractor mQuestionDetailInteractorImpl;

    @Inject
    public QuestionDetailPresenterImpl(QuestionDetailInteractorImpl questionDetailInteractorImpl) {//注入
        this.mQuestionDetailInteractorImpl = questionDetailInteractorImpl;
        this.reqType = HostType.QUESTION_DETAIL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getQuestionDetail(String queryId, HashMap<String, Object> map) {
        // The returned handle replaces any earlier one held in mSubscription.
        mSubscription = mQuestionDetailInteractorImpl.getQuestionDetail(this, queryId, map);
    }

    @Override
    public void success(QuestionDetailEntity entity) {
        super.success(entity);
        this.mView.getQuestionDetailCompleted(entity);
    }
}
