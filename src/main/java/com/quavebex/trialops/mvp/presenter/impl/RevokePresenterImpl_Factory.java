/*
 * Dagger Factory that creates RevokePresenterImpl: create wraps a provider of
 * RevokeInteractorImpl. Each get draws an interactor from it and passes it to newInstance, which
 * calls the @Inject constructor and returns a new presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.RevokeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokePresenterImpl_Factory implements Factory<RevokePresenterImpl> {
  private final Provider<RevokeInteractorImpl> revokeInteractorProvider;

  public RevokePresenterImpl_Factory(Provider<RevokeInteractorImpl> revokeInteractorProvider) {
    this.revokeInteractorProvider = revokeInteractorProvider;
  }

  @Override
  public RevokePresenterImpl get() {
    return newInstance(revokeInteractorProvider.get());
  }

  public static RevokePresenterImpl_Factory create(
      Provider<RevokeInteractorImpl> revokeInteractorProvider) {
    return new RevokePresenterImpl_Factory(revokeInteractorProvider);
  }

  public static RevokePresenterImpl newInstance(RevokeInteractorImpl revokeInteractorImpl) {
    return new RevokePresenterImpl(revokeInteractorImpl);
  }
}
