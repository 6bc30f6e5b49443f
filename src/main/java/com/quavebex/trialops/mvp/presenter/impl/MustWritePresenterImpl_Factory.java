/*
 * Builds MustWritePresenterImpl objects for Dagger. The factory keeps a Provider of
 * MustWriteInteractorImpl. On each get() it takes an interactor and passes it through newInstance
 * to the presenter constructor. The static create() wraps a Provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.MustWriteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MustWritePresenterImpl_Factory
    implements Factory<MustWritePresenterImpl> {
  private final Provider<MustWriteInteractorImpl> mustWriteInteractorProvider;

  public MustWritePresenterImpl_Factory(
      Provider<MustWriteInteractorImpl> mustWriteInteractorProvider) {  
    this.mustWriteInteractorProvider = mustWriteInteractorProvider;
  }

  @Override
  public MustWritePresenterImpl get() {  
    // Each call returns a new presenter built on the interactor the Provider gives back.
    return newInstance(mustWriteInteractorProvider.get());
  }

  public static MustWritePresenterImpl_Factory create(
      Provider<MustWriteInteractorImpl> mustWriteInteractorProvider) {  
    return new MustWritePresenterImpl_Factory(mustWriteInteractorProvider);
  }

  public static MustWritePresenterImpl newInstance(MustWriteInteractorImpl mustWriteInteractor) {
    return new MustWritePresenterImpl(mustWriteInteractor);
  }
}
