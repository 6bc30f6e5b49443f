/*
 * Dagger factory for SaveSdvPresenterImpl. get takes an interactor from the provider and hands it
 * to newInstance, which calls the injected constructor. create wraps a given provider in a
 * factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaveSdvInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSdvPresenterImpl_Factory implements Factory<SaveSdvPresenterImpl> {
  private final Provider<SaveSdvInteractorImpl> saveSdvInteractorProvider;

  public SaveSdvPresenterImpl_Factory(
      Provider<SaveSdvInteractorImpl> saveSdvInteractorProvider) {
    this.saveSdvInteractorProvider = saveSdvInteractorProvider;
  }

  @Override
  public SaveSdvPresenterImpl get() {
    // A fresh presenter is built on every call. The provider's scope decides whether the
    // interactor behind it is shared.
    return newInstance(saveSdvInteractorProvider.get());
  }

  public static SaveSdvPresenterImpl_Factory create(
      Provider<SaveSdvInteractorImpl> saveSdvInteractorProvider) {
    return new SaveSdvPresenterImpl_Factory(saveSdvInteractorProvider);
  }

  /**
   * Builds the presenter directly from an interactor the caller already holds.
   */
  public static SaveSdvPresenterImpl newInstance(SaveSdvInteractorImpl saveSdvInteractor) {
    return new SaveSdvPresenterImpl(saveSdvInteractor);
  }
}
