/*
 * Builds PdListPresenterImpl objects for Dagger. create wraps a Provider of PdListInteractorImpl,
 * get draws an interactor and passes it to newInstance, and newInstance calls the constructor
 * directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdListPresenterImpl_Factory implements Factory<PdListPresenterImpl> {
  private final Provider<PdListInteractorImpl> pdListInteractorProvider;

  public PdListPresenterImpl_Factory(Provider<PdListInteractorImpl> pdListInteractorProvider) {
    this.pdListInteractorProvider = pdListInteractorProvider;
  }

  @Override
  public PdListPresenterImpl get() {
    // A new provider lookup happens on every get.
    return newInstance(pdListInteractorProvider.get());
  }

  public static PdListPresenterImpl_Factory create(
      Provider<PdListInteractorImpl> pdListInteractorProvider) {
    return new PdListPresenterImpl_Factory(pdListInteractorProvider);
  }

  public static PdListPresenterImpl newInstance(PdListInteractorImpl pdListInteractor) {
    return new PdListPresenterImpl(pdListInteractor);
  }
}
