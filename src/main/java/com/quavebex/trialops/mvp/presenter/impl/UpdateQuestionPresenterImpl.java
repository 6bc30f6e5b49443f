/*
 * Presenter that submits a question update as a request body and reports the BaseErrorEntity reply
 * to the view. updateQuestion passes the body to the interactor with this presenter as callback;
 * the result returns through success, which runs the base class step and then calls
 * updateQuestionCompleted on UpdateQuestionView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.UpdateQuestionInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UpdateQuestionInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.UpdateQuestionView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UpdateQuestionPresenterImpl extends BasePresenterImpl<UpdateQuestionView, BaseErrorEntity> {

  private UpdateQuestionInteractor mUpdateQuestionInteractorImpl;

  @Inject
  public UpdateQuestionPresenterImpl(UpdateQuestionInteractorImpl updateQuestionInteractor) {
    mUpdateQuestionInteractorImpl = updateQuestionInteractor;
    // Marks this presenter with the QUESTION_UPDATE host type in the base class field.
    reqType = HostType.QUESTION_UPDATE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void updateQuestion(RequestBody body) {
    // Stores the subscription in the base class field, replacing any earlier reference.
    mSubscription = mUpdateQuestionInteractorImpl.updateQuestion(this, body);
  }

  @Override
  public void success(BaseErrorEntity baseErrorEntity) {
    // The base class step runs before the view receives the entity.
    super.success(baseErrorEntity);
    mView.updateQuestionCompleted(baseErrorEntity);
  }
}
