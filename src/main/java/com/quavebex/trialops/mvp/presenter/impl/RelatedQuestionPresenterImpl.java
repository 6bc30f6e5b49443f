/*
 * Looks up questions related to the criteria in a caller-built map through the injected interactor
 * and passes the result, typed as QuestionListEntity, to RelatedQuestionView. reqType is fixed to
 * HostType.RELATIVE_QUESTION, getRelatedQuestion starts the request with this presenter as the
 * callback, and success runs the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.interactor.RelatedQuestionInteractor;
import com.quavebex.trialops.mvp.interactor.impl.RelatedQuestionInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.RelatedQuestionView;

import java.util.HashMap;

import javax.inject.Inject;

public class RelatedQuestionPresenterImpl extends BasePresenterImpl<RelatedQuestionView,
        QuestionListEntity> {
    private RelatedQuestionInteractor mRelatedQuestionInteractorImpl;

    @Inject
    public RelatedQuestionPresenterImpl(RelatedQuestionInteractorImpl relatedQuestionInteractorImpl) {
        this.mRelatedQuestionInteractorImpl = relatedQuestionInteractorImpl;
        this.reqType = HostType.RELATIVE_QUESTION;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getRelatedQuestion(HashMap<String, Object> map) {
        // The map goes to the interactor as given, since its keys are not checked here, and the
        // returned handle replaces mSubscription.
        mSubscription = mRelatedQuestionInteractorImpl.getRelatedQuestion(this, map);
    }

    @Override
    public void success(QuestionListEntity entity) {
        super.success(entity);
        this.mView.getRelatedQuestionCompleted(entity);
    }
}
