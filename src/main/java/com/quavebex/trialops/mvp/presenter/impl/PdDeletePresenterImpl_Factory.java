/*
 * Builds PdDeletePresenterImpl objects for Dagger. create wraps a Provider of
 * PdDeleteInteractorImpl, get draws an interactor from it and passes it to newInstance, and
 * newInstance calls the presenter's constructor directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdDeleteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdDeletePresenterImpl_Factory implements Factory<PdDeletePresenterImpl> {
  private final Provider<PdDeleteInteractorImpl> pdDeleteInteractorProvider;

  public PdDeletePresenterImpl_Factory(
      Provider<PdDeleteInteractorImpl> pdDeleteInteractorProvider) {
    this.pdDeleteInteractorProvider = pdDeleteInteractorProvider;
  }

  @Override
  public PdDeletePresenterImpl get() {
    // A fresh provider lookup happens on every get rather than once when the factory is built.
    return newInstance(pdDeleteInteractorProvider.get());
  }

  public static PdDeletePresenterImpl_Factory create(
      Provider<PdDeleteInteractorImpl> pdDeleteInteractorProvider) {
    return new PdDeletePresenterImpl_Factory(pdDeleteInteractorProvider);
  }

  public static PdDeletePresenterImpl newInstance(PdDeleteInteractorImpl pdDeleteInteractor) {
    return new PdDeletePresenterImpl(pdDeleteInteractor);
  }
}
