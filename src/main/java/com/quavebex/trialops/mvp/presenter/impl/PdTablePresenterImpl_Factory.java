/*
 * Builds PdTablePresenterImpl objects for Dagger. create wraps a Provider of
 * PdTableInteractorImpl, get draws an interactor and passes it to newInstance, and newInstance
 * calls the constructor directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdTableInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdTablePresenterImpl_Factory implements Factory<PdTablePresenterImpl> {
  private final Provider<PdTableInteractorImpl> pdTableInteractorProvider;

  public PdTablePresenterImpl_Factory(Provider<PdTableInteractorImpl> pdTableInteractorProvider) {
    this.pdTableInteractorProvider = pdTableInteractorProvider;
  }

  @Override
  public PdTablePresenterImpl get() {
    // The provider is queried anew on each get.
    return newInstance(pdTableInteractorProvider.get());
  }

  public static PdTablePresenterImpl_Factory create(
      Provider<PdTableInteractorImpl> pdTableInteractorProvider) {
    return new PdTablePresenterImpl_Factory(pdTableInteractorProvider);
  }

  public static PdTablePresenterImpl newInstance(PdTableInteractorImpl pdTableInteractor) {
    return new PdTablePresenterImpl(pdTableInteractor);
  }
}
