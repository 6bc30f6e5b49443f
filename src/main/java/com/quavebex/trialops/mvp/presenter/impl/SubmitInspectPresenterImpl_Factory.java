/*
 * Builds SubmitInspectPresenterImpl objects for Dagger injection. A Provider of
 * SubmitInspectInteractorImpl is stored once; each get() draws an interactor from it and hands it
 * to newInstance, which calls the presenter's constructor. create is the static way to make the
 * factory, and newInstance serves callers that already hold an interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SubmitInspectInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitInspectPresenterImpl_Factory implements Factory<SubmitInspectPresenterImpl> {
  private final Provider<SubmitInspectInteractorImpl> submitInspectInteractorProvider;

  public SubmitInspectPresenterImpl_Factory(
      Provider<SubmitInspectInteractorImpl> submitInspectInteractorProvider) {
    this.submitInspectInteractorProvider = submitInspectInteractorProvider;
  }

  /**
   * Produces a new presenter per call; the interactor's lifetime follows the provider's scope.
   */
  @Override
  public SubmitInspectPresenterImpl get() {
    return newInstance(submitInspectInteractorProvider.get());
  }

  public static SubmitInspectPresenterImpl_Factory create(
      Provider<SubmitInspectInteractorImpl> submitInspectInteractorProvider) {
    return new SubmitInspectPresenterImpl_Factory(submitInspectInteractorProvider);
  }

  public static SubmitInspectPresenterImpl newInstance(
      SubmitInspectInteractorImpl submitInspectInteractor) {
    return new SubmitInspectPresenterImpl(submitInspectInteractor);
  }
}
