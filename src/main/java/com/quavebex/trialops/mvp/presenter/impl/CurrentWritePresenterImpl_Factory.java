/*
 * Dagger factory for CurrentWritePresenterImpl. It keeps a provider of the interactor. Each get
 * requests an interactor from that provider and hands it to newInstance, which calls the
 * presenter's injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CurrentWriteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentWritePresenterImpl_Factory
    implements Factory<CurrentWritePresenterImpl> {
  private final Provider<CurrentWriteInteractorImpl> currentWriteInteractorProvider;

  public CurrentWritePresenterImpl_Factory(
      Provider<CurrentWriteInteractorImpl> currentWriteInteractorProvider) {
    this.currentWriteInteractorProvider = currentWriteInteractorProvider;
  }

  @Override
  public CurrentWritePresenterImpl get() {
    return newInstance(currentWriteInteractorProvider.get());
  }

  /**
   * create only wraps the provider. No interactor is requested until get runs.
   */
  public static CurrentWritePresenterImpl_Factory create(
      Provider<CurrentWriteInteractorImpl> currentWriteInteractorProvider) {
    return new CurrentWritePresenterImpl_Factory(currentWriteInteractorProvider);
  }

  public static CurrentWritePresenterImpl newInstance(
      CurrentWriteInteractorImpl currentWriteInteractor) {
    return new CurrentWritePresenterImpl(currentWriteInteractor);
  }
}
