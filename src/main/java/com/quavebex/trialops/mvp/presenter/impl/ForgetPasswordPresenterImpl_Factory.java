/*
 * Dagger factory for ForgetPasswordPresenterImpl. get asks the stored provider for a
 * ForgetPasswordInteractorImpl and builds the presenter through newInstance. The static create
 * wraps a provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ForgetPasswordInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenterImpl_Factory implements Factory<ForgetPasswordPresenterImpl> {
  /**
   * Consulted once per get call, so each presenter receives whatever interactor the provider
   * returns then.
   */
  private final Provider<ForgetPasswordInteractorImpl> forgetPasswordInteractorProvider;

  public ForgetPasswordPresenterImpl_Factory(
      Provider<ForgetPasswordInteractorImpl> forgetPasswordInteractorProvider) {
    this.forgetPasswordInteractorProvider = forgetPasswordInteractorProvider;
  }

  @Override
  public ForgetPasswordPresenterImpl get() {
    return newInstance(forgetPasswordInteractorProvider.get());
  }

  public static ForgetPasswordPresenterImpl_Factory create(
      Provider<ForgetPasswordInteractorImpl> forgetPasswordInteractorProvider) {
    return new ForgetPasswordPresenterImpl_Factory(forgetPasswordInteractorProvider);
  }

  /**
   * Takes an interactor the caller already holds; no provider is involved.
   */
  public static ForgetPasswordPresenterImpl newInstance(
      ForgetPasswordInteractorImpl forgetPasswordInteractor) {
    return new ForgetPasswordPresenterImpl(forgetPasswordInteractor);
  }
}
