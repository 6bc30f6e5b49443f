/*
 * Builds UpdatePdPresenterImpl objects for Dagger injection. A Provider of UpdatePdInteractorImpl
 * is stored; each get() pulls an interactor and newInstance passes it to the presenter's
 * constructor. create wraps a provider in a new factory, and newInstance works directly with an
 * interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UpdatePdInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePdPresenterImpl_Factory implements Factory<UpdatePdPresenterImpl> {
  private final Provider<UpdatePdInteractorImpl> updatePdInteractorProvider;

  public UpdatePdPresenterImpl_Factory(
      Provider<UpdatePdInteractorImpl> updatePdInteractorProvider) {
    this.updatePdInteractorProvider = updatePdInteractorProvider;
  }

  /**
   * Every call yields a new presenter.
   */
  @Override
  public UpdatePdPresenterImpl get() {
    return newInstance(updatePdInteractorProvider.get());
  }

  public static UpdatePdPresenterImpl_Factory create(
      Provider<UpdatePdInteractorImpl> updatePdInteractorProvider) {
    return new UpdatePdPresenterImpl_Factory(updatePdInteractorProvider);
  }

  public static UpdatePdPresenterImpl newInstance(UpdatePdInteractorImpl updatePdInteractor) {
    return new UpdatePdPresenterImpl(updatePdInteractor);
  }
}
