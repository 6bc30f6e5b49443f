package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PwdStrategyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PwdStrategyPresenterImpl. Each get obtains a password-strategy interactor
 * from the stored provider and passes it to newInstance, which runs the injected constructor, so
 * every call yields a new presenter. The static create builds a factory from a provider.
 */
public final class PwdStrategyPresenterImpl_Factory implements Factory<PwdStrategyPresenterImpl> {
  private final Provider<PwdStrategyInteractorImpl> pwdStrategyInteractorProvider;

  public PwdStrategyPresenterImpl_Factory(
      Provider<PwdStrategyInteractorImpl> pwdStrategyInteractorProvider) {
    this.pwdStrategyInteractorProvider = pwdStrategyInteractorProvider;
  }

  @Override
  public PwdStrategyPresenterImpl get() {
    // The provider is called once per get.
    return newInstance(pwdStrategyInteractorProvider.get());
  }

  public static PwdStrategyPresenterImpl_Factory create(
      Provider<PwdStrategyInteractorImpl> pwdStrategyInteractorProvider) {
    return new PwdStrategyPresenterImpl_Factory(pwdStrategyInteractorProvider);
  }

  public static PwdStrategyPresenterImpl newInstance(
      PwdStrategyInteractorImpl pwdStrategyInteractorImpl) {
    return new PwdStrategyPresenterImpl(pwdStrategyInteractorImpl);
  }
}
