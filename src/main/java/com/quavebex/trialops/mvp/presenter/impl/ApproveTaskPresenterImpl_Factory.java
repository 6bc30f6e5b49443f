/*
 * Dagger factory for ApproveTaskPresenterImpl. get() takes an ApproveTaskInteractorImpl from the
 * stored provider and builds a new presenter through newInstance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ApproveTaskInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveTaskPresenterImpl_Factory implements Factory<ApproveTaskPresenterImpl> {
  private final Provider<ApproveTaskInteractorImpl> approveTaskInteractorImplProvider;

  public ApproveTaskPresenterImpl_Factory(
      Provider<ApproveTaskInteractorImpl> approveTaskInteractorImplProvider) {
    this.approveTaskInteractorImplProvider = approveTaskInteractorImplProvider;
  }

  @Override
  public ApproveTaskPresenterImpl get() {
    // A fresh presenter comes back on every call, while how the interactor is shared is left to
    // the provider's scope.
    return newInstance(approveTaskInteractorImplProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static ApproveTaskPresenterImpl_Factory create(
      Provider<ApproveTaskInteractorImpl> approveTaskInteractorImplProvider) {
    return new ApproveTaskPresenterImpl_Factory(approveTaskInteractorImplProvider);
  }

  public static ApproveTaskPresenterImpl newInstance(
      ApproveTaskInteractorImpl approveTaskInteractorImpl) {
    // Calls the presenter's injectable constructor directly with the given interactor.
    return new ApproveTaskPresenterImpl(approveTaskInteractorImpl);
  }
}
