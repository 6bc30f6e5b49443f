/*
 * Starts the send-PIN request through the injected interactor, which takes no request data, and
 * passes the BaseErrorEntity result to the view. The constructor sets the request type before any
 * call can start. sendPin hands this presenter over as the callback and keeps the returned
 * subscription. success defers to the base class before notifying the view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.SendPinInteractor;
import com.quavebex.trialops.mvp.interactor.impl.SendPinInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.SendPinView;

import javax.inject.Inject;

public class SendPinPresenterImpl
    extends BasePresenterImpl<SendPinView, BaseErrorEntity> {

  private SendPinInteractor mSendPinInteractorImpl;

  @Inject
  public SendPinPresenterImpl(SendPinInteractorImpl sendPinInteractor) {
    this.mSendPinInteractorImpl = sendPinInteractor;
    reqType = HostType.SEND_PIN;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void sendPin() {
    mSubscription = mSendPinInteractorImpl.sendPin(this);
  }

  @Override
  public void success(BaseErrorEntity data) {
    super.success(data);
    mView.sendPinCompleted(data);
  }
}
