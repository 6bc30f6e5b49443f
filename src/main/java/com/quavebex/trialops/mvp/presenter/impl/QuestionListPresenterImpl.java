/*
 * Sends a ready-made OkHttp RequestBody for the question list through the injected interactor and
 * forwards the QuestionListEntity to QuestionListView. reqType is fixed to HostType.QUESTION_LIST
 * when constructed, the caller builds the body while getQuestionList only passes it on, and
 * success runs the base handling before the view callback.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.interactor.QuestionListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.QuestionListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.QuestionListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class QuestionListPresenterImpl extends BasePresenterImpl<QuestionListView,
        QuestionListEntity> {
    private QuestionListInteractor mQuestionListInteractorImpl;

    @Inject
    public QuestionListPresenterImpl(QuestionListInteractorImpl questionListInteractorImpl) {
        this.mQuestionListInteractorImpl = questionListInteractorImpl;
        this.reqType = HostType.QUESTION_LIST;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getQuestionList(RequestBody body) {
        // The new handle overwrites mSubscription, so only the latest request stays referenced
        // here.
        mSubscription = mQuestionListInteractorImpl.getQuestionList(this, body);
    }

    @Override
    public void success(QuestionListEntity entity) {
        super.success(entity);
        this.mView.getQuestionListCompleted(entity);
    }
}
