/*
 * Builds PdFlowPresenterImpl objects for Dagger. create wraps a Provider of PdFlowInteractorImpl,
 * get draws an interactor and passes it to newInstance, and newInstance calls the constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdFlowInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdFlowPresenterImpl_Factory implements Factory<PdFlowPresenterImpl> {
  private final Provider<PdFlowInteractorImpl> pdFlowInteractorProvider;

  public PdFlowPresenterImpl_Factory(Provider<PdFlowInteractorImpl> pdFlowInteractorProvider) {
    this.pdFlowInteractorProvider = pdFlowInteractorProvider;
  }

  @Override
  public PdFlowPresenterImpl get() {
    // The provider is queried anew on each get.
    return newInstance(pdFlowInteractorProvider.get());
  }

  public static PdFlowPresenterImpl_Factory create(
      Provider<PdFlowInteractorImpl> pdFlowInteractorProvider) {
    return new PdFlowPresenterImpl_Factory(pdFlowInteractorProvider);
  }

  public static PdFlowPresenterImpl newInstance(PdFlowInteractorImpl pdFlowInteractor) {
    return new PdFlowPresenterImpl(pdFlowInteractor);
  }
}
