/*
 * Dagger factory that produces SendPinPresenterImpl from a provider of the PIN interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SendPinInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPinPresenterImpl_Factory implements Factory<SendPinPresenterImpl> {
  private final Provider<SendPinInteractorImpl> sendPinInteractorProvider;

  public SendPinPresenterImpl_Factory(Provider<SendPinInteractorImpl> sendPinInteractorProvider) {
    this.sendPinInteractorProvider = sendPinInteractorProvider;
  }

  @Override
  public SendPinPresenterImpl get() {
    // The provider is queried on each get(), so every call builds a new presenter around the
    // interactor it supplies.
    return newInstance(sendPinInteractorProvider.get());
  }

  public static SendPinPresenterImpl_Factory create(
      Provider<SendPinInteractorImpl> sendPinInteractorProvider) {
    return new SendPinPresenterImpl_Factory(sendPinInteractorProvider);
  }

  public static SendPinPresenterImpl newInstance(
      SendPinInteractorImpl sendPinInteractor) {
    // Static path for building a presenter when the interactor is already in hand.
    return new SendPinPresenterImpl(sendPinInteractor);
  }
}
