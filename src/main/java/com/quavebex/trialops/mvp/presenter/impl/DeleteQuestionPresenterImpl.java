/*
 * Deletes a question through an injected interactor and reports the resulting BaseErrorEntity to a
 * DeleteQuestionView. Construction fixes the inherited request type. deleteQuestion passes this
 * presenter and the question string to the interactor and stores the subscription it returns.
 * success runs the base handling before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.DeleteQuestionInteractor;
import com.quavebex.trialops.mvp.interactor.impl.DeleteQuestionInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.DeleteQuestionView;

import javax.inject.Inject;

public class DeleteQuestionPresenterImpl extends
        BasePresenterImpl<DeleteQuestionView, BaseErrorEntity> {

    /**
     * Held through the interface type, although injection supplies DeleteQuestionInteractorImpl.
     */
    private DeleteQuestionInteractor mDeleteQuestionInteractorImpl;

    @Inject
    public DeleteQuestionPresenterImpl(DeleteQuestionInteractorImpl mDeleteQuestionInteractorImpl) {
        this.mDeleteQuestionInteractorImpl = mDeleteQuestionInteractorImpl;
        this.reqType = HostType.QUESTION_DELETE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void deleteQuestion(String question) {
        mSubscription = mDeleteQuestionInteractorImpl.deleteQuestion(this, question);
    }

    @Override
    public void success(BaseErrorEntity baseErrorEntity) {
        super.success(baseErrorEntity);
        // mView is dereferenced without a null check, so a view has to be set before a reply
        // reaches success.
        mView.deleteQuestionCompleted(baseErrorEntity);
    }
}
