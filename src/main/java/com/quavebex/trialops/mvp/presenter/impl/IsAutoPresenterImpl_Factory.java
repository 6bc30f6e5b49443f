/*
 * Dagger factory that creates IsAutoPresenterImpl instances from a Provider of
 * IsAutoInteractorImpl.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.IsAutoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAutoPresenterImpl_Factory implements Factory<IsAutoPresenterImpl> {
  private final Provider<IsAutoInteractorImpl> isAutoInteractorProvider;

  public IsAutoPresenterImpl_Factory(Provider<IsAutoInteractorImpl> isAutoInteractorProvider) {
    this.isAutoInteractorProvider = isAutoInteractorProvider;
  }

  @Override
  public IsAutoPresenterImpl get() {
    // Draws an interactor from the provider on every call, so repeated get() calls never return
    // the same presenter.
    return newInstance(isAutoInteractorProvider.get());
  }

  public static IsAutoPresenterImpl_Factory create(
      Provider<IsAutoInteractorImpl> isAutoInteractorProvider) {
    return new IsAutoPresenterImpl_Factory(isAutoInteractorProvider);
  }

  /**
   * Builds a presenter straight from an interactor the caller already has.
   */
  public static IsAutoPresenterImpl newInstance(IsAutoInteractorImpl isAutoInteractorImpl) {
    return new IsAutoPresenterImpl(isAutoInteractorImpl);
  }
}
