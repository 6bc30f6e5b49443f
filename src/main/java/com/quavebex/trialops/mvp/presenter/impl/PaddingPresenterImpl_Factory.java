/*
 * Builds PaddingPresenterImpl objects for Dagger from a Provider of PaddingInteractorImpl. get()
 * pulls an interactor and passes it through newInstance to the presenter constructor. create() is
 * the static way to make the factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PaddingInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaddingPresenterImpl_Factory implements Factory<PaddingPresenterImpl> {
  private final Provider<PaddingInteractorImpl> paddingInteractorProvider;

  public PaddingPresenterImpl_Factory(Provider<PaddingInteractorImpl> paddingInteractorProvider) {  
    this.paddingInteractorProvider = paddingInteractorProvider;
  }

  @Override
  public PaddingPresenterImpl get() {  
    // A new presenter is created on every call.
    return newInstance(paddingInteractorProvider.get());
  }

  public static PaddingPresenterImpl_Factory create(
      Provider<PaddingInteractorImpl> paddingInteractorProvider) {  
    return new PaddingPresenterImpl_Factory(paddingInteractorProvider);
  }

  public static PaddingPresenterImpl newInstance(PaddingInteractorImpl paddingInteractor) {
    return new PaddingPresenterImpl(paddingInteractor);
  }
}
