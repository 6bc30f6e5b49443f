/*
 * Builds PdDetailPresenterImpl objects for Dagger. create wraps a Provider of
 * PdDetailInteractorImpl, get draws an interactor and delegates to newInstance, and newInstance
 * constructs the presenter from an interactor already in hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdDetailPresenterImpl_Factory implements Factory<PdDetailPresenterImpl> {
  private final Provider<PdDetailInteractorImpl> pdDetailInteractorProvider;

  public PdDetailPresenterImpl_Factory(
      Provider<PdDetailInteractorImpl> pdDetailInteractorProvider) {
    this.pdDetailInteractorProvider = pdDetailInteractorProvider;
  }

  @Override
  public PdDetailPresenterImpl get() {
    // The provider is consulted on each get, so the interactor is not fixed when the factory is
    // created.
    return newInstance(pdDetailInteractorProvider.get());
  }

  public static PdDetailPresenterImpl_Factory create(
      Provider<PdDetailInteractorImpl> pdDetailInteractorProvider) {
    return new PdDetailPresenterImpl_Factory(pdDetailInteractorProvider);
  }

  public static PdDetailPresenterImpl newInstance(PdDetailInteractorImpl pdDetailInteractor) {
    return new PdDetailPresenterImpl(pdDetailInteractor);
  }
}
