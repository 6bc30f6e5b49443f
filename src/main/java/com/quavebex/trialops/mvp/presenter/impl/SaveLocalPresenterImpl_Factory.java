/*
 * Dagger factory for SaveLocalPresenterImpl. get takes an interactor from the provider and hands
 * it to newInstance, which runs the injected constructor. create wraps a given provider in a new
 * factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaveLocalInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocalPresenterImpl_Factory implements Factory<SaveLocalPresenterImpl> {
  private final Provider<SaveLocalInteractorImpl> saveLocalInteractorProvider;

  public SaveLocalPresenterImpl_Factory(
      Provider<SaveLocalInteractorImpl> saveLocalInteractorProvider) {
    this.saveLocalInteractorProvider = saveLocalInteractorProvider;
  }

  @Override
  public SaveLocalPresenterImpl get() {
    // A new presenter and a new provider lookup happen on every call. Any sharing of the
    // interactor comes from the provider's scope.
    return newInstance(saveLocalInteractorProvider.get());
  }

  public static SaveLocalPresenterImpl_Factory create(
      Provider<SaveLocalInteractorImpl> saveLocalInteractorProvider) {
    return new SaveLocalPresenterImpl_Factory(saveLocalInteractorProvider);
  }

  /**
   * Builds the presenter directly from a ready interactor, with no provider involved.
   */
  public static SaveLocalPresenterImpl newInstance(SaveLocalInteractorImpl saveLocalInteractor) {
    return new SaveLocalPresenterImpl(saveLocalInteractor);
  }
}
