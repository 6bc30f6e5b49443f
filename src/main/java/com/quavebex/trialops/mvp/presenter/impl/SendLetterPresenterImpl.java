/*
 * Sends a letter request body through the injected interactor and passes the resulting
 * BaseErrorEntity to the view. sendLetter passes this presenter as the callback and keeps the
 * returned subscription in the inherited field. success lets the base class handle the result
 * first, then notifies the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SendLetterInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SendLetterInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SendLetterView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class SendLetterPresenterImpl
    extends BasePresenterImpl<SendLetterView, BaseErrorEntity> {

  private SendLetterInteractor mSendLetterInteractorImpl;

  @Inject
  public SendLetterPresenterImpl(SendLetterInteractorImpl sendLetterInteractor) {
    this.mSendLetterInteractorImpl = sendLetterInteractor;
    reqType = HostType.LETTER_SEND;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void sendLetter(RequestBody data) {
    // Calling this again overwrites the stored subscription reference.
    mSubscription = mSendLetterInteractorImpl.sendLetter(this, data);
  }

  @Override
  public void success(BaseErrorEntity data) {
    super.success(data);
    mView.sendLetterCompleted(data);
  }
}
