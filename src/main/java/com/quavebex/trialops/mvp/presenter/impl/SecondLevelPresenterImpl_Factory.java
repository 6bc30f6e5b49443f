/*
 * Dagger factory for SecondLevelPresenterImpl. get obtains an interactor from the provider and
 * passes it to newInstance, which calls the injected constructor. The static create only wraps a
 * provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SecondLevelInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondLevelPresenterImpl_Factory implements Factory<SecondLevelPresenterImpl> {
  private final Provider<SecondLevelInteractorImpl> secondLevelInteractorProvider;

  public SecondLevelPresenterImpl_Factory(
      Provider<SecondLevelInteractorImpl> secondLevelInteractorProvider) {
    this.secondLevelInteractorProvider = secondLevelInteractorProvider;
  }

  @Override
  public SecondLevelPresenterImpl get() {
    // Each call builds a separate presenter. Whether the interactor is reused depends on how the
    // provider is scoped.
    return newInstance(secondLevelInteractorProvider.get());
  }

  public static SecondLevelPresenterImpl_Factory create(
      Provider<SecondLevelInteractorImpl> secondLevelInteractorProvider) {
    return new SecondLevelPresenterImpl_Factory(secondLevelInteractorProvider);
  }

  /**
   * Builds the presenter directly for a caller that already holds an interactor.
   */
  public static SecondLevelPresenterImpl newInstance(
      SecondLevelInteractorImpl secondLevelInteractor) {
    return new SecondLevelPresenterImpl(secondLevelInteractor);
  }
}
