/*
 * Dagger factory for SdvValuePresenterImpl. get takes an interactor from the provider and passes
 * it to newInstance, which runs the injected constructor. create wraps a provider in a new
 * factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SdvInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdvValuePresenterImpl_Factory implements Factory<SdvValuePresenterImpl> {
  private final Provider<SdvInteractorImpl> sdvValueInteractorProvider;

  public SdvValuePresenterImpl_Factory(
      Provider<SdvInteractorImpl> sdvValueInteractorProvider) {
    this.sdvValueInteractorProvider = sdvValueInteractorProvider;
  }

  @Override
  public SdvValuePresenterImpl get() {
    // A new presenter and a new provider lookup are made on every call. Whether the interactor is
    // shared depends on the provider's scope.
    return newInstance(sdvValueInteractorProvider.get());
  }

  public static SdvValuePresenterImpl_Factory create(
      Provider<SdvInteractorImpl> sdvValueInteractorProvider) {
    return new SdvValuePresenterImpl_Factory(sdvValueInteractorProvider);
  }

  /**
   * Builds the presenter from an interactor passed in directly.
   */
  public static SdvValuePresenterImpl newInstance(SdvInteractorImpl sdvValueInteractor) {
    return new SdvValuePresenterImpl(sdvValueInteractor);
  }
}
