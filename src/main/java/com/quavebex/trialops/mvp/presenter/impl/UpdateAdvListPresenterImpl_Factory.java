/*
 * Builds UpdateAdvListPresenterImpl objects for Dagger injection. The factory keeps a Provider of
 * UpdateAdvListInteractorImpl; get() takes an interactor from it and newInstance passes that to
 * the presenter's constructor. create wraps a provider in a new factory, and newInstance is usable
 * on its own when an interactor exists.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UpdateAdvListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAdvListPresenterImpl_Factory implements Factory<UpdateAdvListPresenterImpl> {
  private final Provider<UpdateAdvListInteractorImpl> updateAdvListInteractorProvider;

  public UpdateAdvListPresenterImpl_Factory(
      Provider<UpdateAdvListInteractorImpl> updateAdvListInteractorProvider) {
    this.updateAdvListInteractorProvider = updateAdvListInteractorProvider;
  }

  /**
   * Each call returns a distinct presenter instance.
   */
  @Override
  public UpdateAdvListPresenterImpl get() {
    return newInstance(updateAdvListInteractorProvider.get());
  }

  public static UpdateAdvListPresenterImpl_Factory create(
      Provider<UpdateAdvListInteractorImpl> updateAdvListInteractorProvider) {
    return new UpdateAdvListPresenterImpl_Factory(updateAdvListInteractorProvider);
  }

  public static UpdateAdvListPresenterImpl newInstance(
      UpdateAdvListInteractorImpl updateAdvListInteractor) {
    return new UpdateAdvListPresenterImpl(updateAdvListInteractor);
  }
}
