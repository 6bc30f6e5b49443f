/*
 * Builds PdRemarkPresenterImpl objects for Dagger. create wraps a Provider of
 * PdRemarkInteractorImpl, get draws an interactor and passes it to newInstance, and newInstance
 * calls the constructor directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdRemarkInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdRemarkPresenterImpl_Factory implements Factory<PdRemarkPresenterImpl> {
  private final Provider<PdRemarkInteractorImpl> pdRemarkInteractorProvider;

  public PdRemarkPresenterImpl_Factory(
      Provider<PdRemarkInteractorImpl> pdRemarkInteractorProvider) {
    this.pdRemarkInteractorProvider = pdRemarkInteractorProvider;
  }

  @Override
  public PdRemarkPresenterImpl get() {
    // The provider is consulted on each get rather than once when the factory is built.
    return newInstance(pdRemarkInteractorProvider.get());
  }

  public static PdRemarkPresenterImpl_Factory create(
      Provider<PdRemarkInteractorImpl> pdRemarkInteractorProvider) {
    return new PdRemarkPresenterImpl_Factory(pdRemarkInteractorProvider);
  }

  public static PdRemarkPresenterImpl newInstance(PdRemarkInteractorImpl pdRemarkInteractor) {
    return new PdRemarkPresenterImpl(pdRemarkInteractor);
  }
}
