/*
 * Dagger factory for CheckPswdPresenterImpl. get() takes a CheckPswdInteractorImpl from the stored
 * provider and hands it to newInstance, which builds a new presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CheckPswdInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPswdPresenterImpl_Factory implements Factory<CheckPswdPresenterImpl> {
  private final Provider<CheckPswdInteractorImpl> checkPswdInteractorImplProvider;

  public CheckPswdPresenterImpl_Factory(
      Provider<CheckPswdInteractorImpl> checkPswdInteractorImplProvider) {
    this.checkPswdInteractorImplProvider = checkPswdInteractorImplProvider;
  }

  @Override
  public CheckPswdPresenterImpl get() {
    // Returns a fresh presenter per call, and the interactor's reuse depends on the provider's
    // scope.
    return newInstance(checkPswdInteractorImplProvider.get());
  }

  /**
   * Creates a factory bound to the supplied provider.
   */
  public static CheckPswdPresenterImpl_Factory create(
      Provider<CheckPswdInteractorImpl> checkPswdInteractorImplProvider) {
    return new CheckPswdPresenterImpl_Factory(checkPswdInteractorImplProvider);
  }

  public static CheckPswdPresenterImpl newInstance(
      CheckPswdInteractorImpl checkPswdInteractorImpl) {
    // Direct construction from an already obtained interactor.
    return new CheckPswdPresenterImpl(checkPswdInteractorImpl);
  }
}
