/*
 * Dagger factory for AuthPinPresenterImpl. get() pulls an AuthPinInteractorImpl from the stored
 * provider and builds a new presenter with it through newInstance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.AuthPinInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPinPresenterImpl_Factory implements Factory<AuthPinPresenterImpl> {
  private final Provider<AuthPinInteractorImpl> authPinInteractorImplProvider;

  public AuthPinPresenterImpl_Factory(
      Provider<AuthPinInteractorImpl> authPinInteractorImplProvider) {
    this.authPinInteractorImplProvider = authPinInteractorImplProvider;
  }

  @Override
  public AuthPinPresenterImpl get() {
    // Produces a separate presenter per call, and interactor sharing follows the provider's scope.
    return newInstance(authPinInteractorImplProvider.get());
  }

  /**
   * Creates a factory around the given provider.
   */
  public static AuthPinPresenterImpl_Factory create(
      Provider<AuthPinInteractorImpl> authPinInteractorImplProvider) {
    return new AuthPinPresenterImpl_Factory(authPinInteractorImplProvider);
  }

  public static AuthPinPresenterImpl newInstance(
      AuthPinInteractorImpl authPinInteractorImpl) {
    // Direct construction path that uses the given interactor without involving any provider.
    return new AuthPinPresenterImpl(authPinInteractorImpl);
  }
}
