/*
 * Dagger factory for CspUserInfoPresenterImpl. create wraps a provider of the interactor. On every
 * get that provider is asked for an interactor, and newInstance builds a new presenter from it
 * through the injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CspUserInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CspUserInfoPresenterImpl_Factory
    implements Factory<CspUserInfoPresenterImpl> {
  private final Provider<CspUserInfoInteractorImpl> cspUserInfoInteractorProvider;

  public CspUserInfoPresenterImpl_Factory(
      Provider<CspUserInfoInteractorImpl> cspUserInfoInteractorProvider) {
    this.cspUserInfoInteractorProvider = cspUserInfoInteractorProvider;
  }

  @Override
  public CspUserInfoPresenterImpl get() {
    return newInstance(cspUserInfoInteractorProvider.get());
  }

  public static CspUserInfoPresenterImpl_Factory create(
      Provider<CspUserInfoInteractorImpl> cspUserInfoInteractorProvider) {
    return new CspUserInfoPresenterImpl_Factory(cspUserInfoInteractorProvider);
  }

  /**
   * Calling newInstance directly skips the provider while still setting the presenter's reqType in
   * the constructor.
   */
  public static CspUserInfoPresenterImpl newInstance(
      CspUserInfoInteractorImpl cspUserInfoInteractor) {
    return new CspUserInfoPresenterImpl(cspUserInfoInteractor);
  }
}
