package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaveVisitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveVisitPresenterImpl. get asks the provider for an interactor and passes it
 * to newInstance, which calls the injected constructor. create wraps a provider in a new factory.
 */
public final class SaveVisitPresenterImpl_Factory implements Factory<SaveVisitPresenterImpl> {
  private final Provider<SaveVisitInteractorImpl> saveVisitInteractorProvider;

  public SaveVisitPresenterImpl_Factory(
      Provider<SaveVisitInteractorImpl> saveVisitInteractorProvider) {
    this.saveVisitInteractorProvider = saveVisitInteractorProvider;
  }

  @Override
  public SaveVisitPresenterImpl get() {
    // Builds a new presenter on every call. Whether the interactor is shared depends on the
    // provider's scope.
    return newInstance(saveVisitInteractorProvider.get());
  }

  public static SaveVisitPresenterImpl_Factory create(
      Provider<SaveVisitInteractorImpl> saveVisitInteractorProvider) {
    return new SaveVisitPresenterImpl_Factory(saveVisitInteractorProvider);
  }

  /**
   * Direct construction for callers that already have an interactor.
   */
  public static SaveVisitPresenterImpl newInstance(SaveVisitInteractorImpl saveVisitInteractor) {
    return new SaveVisitPresenterImpl(saveVisitInteractor);
  }
}
