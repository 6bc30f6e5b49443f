/*
 * Dagger factory that builds LastTaskPresenterImpl objects using a Provider of
 * LastTaskInteractorImpl.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LastTaskInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastTaskPresenterImpl_Factory implements Factory<LastTaskPresenterImpl> {
  private final Provider<LastTaskInteractorImpl> lastTaskInteractorProvider;

  public LastTaskPresenterImpl_Factory(Provider<LastTaskInteractorImpl> lastTaskInteractorProvider) {
    this.lastTaskInteractorProvider = lastTaskInteractorProvider;
  }

  @Override
  public LastTaskPresenterImpl get() {
    // A new presenter per call, each wrapping the interactor the provider returns.
    return newInstance(lastTaskInteractorProvider.get());
  }

  public static LastTaskPresenterImpl_Factory create(
      Provider<LastTaskInteractorImpl> lastTaskInteractorProvider) {
    return new LastTaskPresenterImpl_Factory(lastTaskInteractorProvider);
  }

  /**
   * Lets a caller with an interactor in hand build the presenter without going through a provider.
   */
  public static LastTaskPresenterImpl newInstance(LastTaskInteractorImpl lastTaskInteractorImpl) {
    return new LastTaskPresenterImpl(lastTaskInteractorImpl);
  }
}
