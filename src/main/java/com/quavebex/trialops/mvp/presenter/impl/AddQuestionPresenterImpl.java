/*
 * Submits a new question: the request body goes to the interactor with this presenter as callback,
 * and the BaseErrorEntity reply comes back through success, which lets the base class handle it
 * before addQuestionCompleted gives it to the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.AddQuestionInteractor;
import com.quavebex.trialops.mvp.interactor.impl.AddQuestionInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.AddQuestionView;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter 新增问题
 */
public class AddQuestionPresenterImpl extends BasePresenterImpl<AddQuestionView, BaseErrorEntity> {

    private AddQuestionInteractor mAddQuestionInteractorImpl;

    @Inject
    public AddQuestionPresenterImpl(AddQuestionInteractorImpl addQuestionInteractorImpl) {
        mAddQuestionInteractorImpl = addQuestionInteractorImpl;
        // Set once here, the inherited reqType marks every request of this presenter as
        // QUESTION_ADD.
        reqType = HostType.QUESTION_ADD;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void addQuestion(RequestBody requestBody) {
        // Only the latest Subscription is kept in mSubscription.
        mSubscription = mAddQuestionInteractorImpl.addQuestion(this, requestBody);
    }

    @Override
    public void success(BaseErrorEntity entity) {
        super.success(entity);
        mView.addQuestionCompleted(entity);
    }
}
