/*
 * Dagger factory that builds SendLetterPresenterImpl instances from a provider of the letter
 * interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SendLetterInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLetterPresenterImpl_Factory implements Factory<SendLetterPresenterImpl> {
  private final Provider<SendLetterInteractorImpl> sendLetterInteractorProvider;

  public SendLetterPresenterImpl_Factory(
      Provider<SendLetterInteractorImpl> sendLetterInteractorProvider) {
    this.sendLetterInteractorProvider = sendLetterInteractorProvider;
  }

  @Override
  public SendLetterPresenterImpl get() {
    // Asks the provider for an interactor on every call, so each get() yields a new presenter
    // built around whatever instance the provider returns.
    return newInstance(sendLetterInteractorProvider.get());
  }

  public static SendLetterPresenterImpl_Factory create(
      Provider<SendLetterInteractorImpl> sendLetterInteractorProvider) {
    return new SendLetterPresenterImpl_Factory(sendLetterInteractorProvider);
  }

  public static SendLetterPresenterImpl newInstance(
      SendLetterInteractorImpl sendLetterInteractor) {
    // Builds the presenter directly from a supplied interactor, without going through the
    // provider.
    return new SendLetterPresenterImpl(sendLetterInteractor);
  }
}
