/*
 * Presenter that sends a caller-built request body through the put-habit interactor and reports
 * the reply to its view. The reply is typed as BaseErrorEntity rather than as a dedicated entity.
 * The interactor calls back into success, which runs the inherited handling before the view call.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.PutHabitInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PutHabitInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PutHabitView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class PutHabitPresenterImpl extends BasePresenterImpl<PutHabitView, BaseErrorEntity> {

  private PutHabitInteractor mPutHabitInteractorImpl;

  @Inject
  public PutHabitPresenterImpl(PutHabitInteractorImpl putHabitInteractorImpl) {
    mPutHabitInteractorImpl = putHabitInteractorImpl;
    // Tags this presenter's requests with the put-habit host type when it is constructed.
    reqType = HostType.PUT_HABIT;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void putHabit(RequestBody requestBody) {
    // The body goes through unchanged, and the returned subscription is kept in the inherited
    // field.
    mSubscription = mPutHabitInteractorImpl.putHabit(this, requestBody);
  }

  @Override
  public void success(BaseErrorEntity baseErrorEntity) {
    super.success(baseErrorEntity);
    mView.putHabitCompleted(baseErrorEntity);
  }
}
