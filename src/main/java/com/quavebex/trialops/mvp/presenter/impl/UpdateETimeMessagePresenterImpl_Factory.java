/*
 * Builds UpdateETimeMessagePresenterImpl objects for Dagger injection. It stores a Provider of
 * UpdateEtimeMessageInteractorImpl, spelled with a lower-case t in Etime, matching the presenter's
 * constructor parameter type. Each get() takes an interactor from the provider and passes it to
 * newInstance, which calls the constructor; create builds the factory from a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UpdateEtimeMessageInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateETimeMessagePresenterImpl_Factory implements Factory<UpdateETimeMessagePresenterImpl> {
  private final Provider<UpdateEtimeMessageInteractorImpl> updateETimeMessageInteractorProvider;

  public UpdateETimeMessagePresenterImpl_Factory(
      Provider<UpdateEtimeMessageInteractorImpl> updateETimeMessageInteractorProvider) {
    this.updateETimeMessageInteractorProvider = updateETimeMessageInteractorProvider;
  }

  /**
   * Makes a new presenter per call; whether the interactor is shared depends on the provider's
   * scope.
   */
  @Override
  public UpdateETimeMessagePresenterImpl get() {
    return newInstance(updateETimeMessageInteractorProvider.get());
  }

  public static UpdateETimeMessagePresenterImpl_Factory create(
      Provider<UpdateEtimeMessageInteractorImpl> updateETimeMessageInteractorProvider) {
    return new UpdateETimeMessagePresenterImpl_Factory(updateETimeMessageInteractorProvider);
  }

  public static UpdateETimeMessagePresenterImpl newInstance(
      UpdateEtimeMessageInteractorImpl updateETimeMessageInteractor) {
    return new UpdateETimeMessagePresenterImpl(updateETimeMessageInteractor);
  }
}
