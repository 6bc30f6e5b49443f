/*
 * Sends a single-value request body through the injected interactor and passes the BaseErrorEntity
 * reply to the view. The request type is set in the constructor. singleValue starts the call with
 * this presenter as the callback and holds the returned subscription in the inherited field.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SingleValueInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SingleValueInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SingleValueView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SingleValuePresenterImpl
    extends BasePresenterImpl<SingleValueView, BaseErrorEntity> {

  private SingleValueInteractor mSingleValueInteractorImpl;

  @Inject
  public SingleValuePresenterImpl(SingleValueInteractorImpl singleValueInteractor) {
    this.mSingleValueInteractorImpl = singleValueInteractor;
    reqType = HostType.SAVE_SINGLE_VALUE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void singleValue(RequestBody data) {
    mSubscription = mSingleValueInteractorImpl.singleValue(this, data);
  }

  @Override
  public void success(BaseErrorEntity data) {
    super.success(data);
    // Runs only after the base class has handled the reply.
    mView.singleValueCompleted(data);
  }
}
