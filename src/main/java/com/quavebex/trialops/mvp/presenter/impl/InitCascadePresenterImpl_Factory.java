/*
 * Dagger factory producing InitCascadePresenterImpl objects from a held Provider of
 * InitCascadeInteractorImpl.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.InitCascadeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitCascadePresenterImpl_Factory implements Factory<InitCascadePresenterImpl> {
  private final Provider<InitCascadeInteractorImpl> initCascadeInteractorProvider;

  public InitCascadePresenterImpl_Factory(
      Provider<InitCascadeInteractorImpl> initCascadeInteractorProvider) {
    this.initCascadeInteractorProvider = initCascadeInteractorProvider;
  }

  @Override
  public InitCascadePresenterImpl get() {
    // Pulls an interactor from the provider on each call and wraps it in a new presenter, so two
    // get() calls never return the same object.
    return newInstance(initCascadeInteractorProvider.get());
  }

  public static InitCascadePresenterImpl_Factory create(
      Provider<InitCascadeInteractorImpl> initCascadeInteractorProvider) {
    return new InitCascadePresenterImpl_Factory(initCascadeInteractorProvider);
  }

  /**
   * Direct construction without a provider, used by get() and usable on its own.
   */
  public static InitCascadePresenterImpl newInstance(
      InitCascadeInteractorImpl initCascadeInteractorImpl) {
    return new InitCascadePresenterImpl(initCascadeInteractorImpl);
  }
}
