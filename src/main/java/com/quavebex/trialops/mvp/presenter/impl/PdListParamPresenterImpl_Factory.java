/*
 * Builds PdListParamPresenterImpl objects for Dagger. create wraps a Provider of
 * PdListParamInteractorImpl, get draws an interactor from it and delegates to newInstance, and
 * newInstance constructs the presenter from an interactor already in hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdListParamInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdListParamPresenterImpl_Factory
    implements Factory<PdListParamPresenterImpl> {
  private final Provider<PdListParamInteractorImpl> pdListInteractorProvider;

  public PdListParamPresenterImpl_Factory(
      Provider<PdListParamInteractorImpl> pdListInteractorProvider) {
    this.pdListInteractorProvider = pdListInteractorProvider;
  }

  @Override
  public PdListParamPresenterImpl get() {
    // The provider is called on each get, not cached by this factory.
    return newInstance(pdListInteractorProvider.get());
  }

  public static PdListParamPresenterImpl_Factory create(
      Provider<PdListParamInteractorImpl> pdListInteractorProvider) {
    return new PdListParamPresenterImpl_Factory(pdListInteractorProvider);
  }

  public static PdListParamPresenterImpl newInstance(
      PdListParamInteractorImpl pdListInteractor) {
    return new PdListParamPresenterImpl(pdListInteractor);
  }
}
