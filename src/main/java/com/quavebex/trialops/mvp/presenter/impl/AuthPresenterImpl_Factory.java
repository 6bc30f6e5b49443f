/*
 * Dagger factory for AuthPresenterImpl. get() obtains an AuthInteractorImpl from the provider and
 * hands it to newInstance, which builds a new presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.AuthInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenterImpl_Factory implements Factory<AuthPresenterImpl> {
  private final Provider<AuthInteractorImpl> authInteractorImplProvider;

  public AuthPresenterImpl_Factory(Provider<AuthInteractorImpl> authInteractorImplProvider) {
    this.authInteractorImplProvider = authInteractorImplProvider;
  }

  @Override
  public AuthPresenterImpl get() {
    // Builds a new presenter on each call, and the provider's scope decides whether interactors
    // are shared.
    return newInstance(authInteractorImplProvider.get());
  }

  /**
   * Returns a factory bound to the given provider.
   */
  public static AuthPresenterImpl_Factory create(
      Provider<AuthInteractorImpl> authInteractorImplProvider) {
    return new AuthPresenterImpl_Factory(authInteractorImplProvider);
  }

  public static AuthPresenterImpl newInstance(AuthInteractorImpl authInteractorImpl) {
    // Builds a presenter from an interactor that has already been obtained.
    return new AuthPresenterImpl(authInteractorImpl);
  }
}
