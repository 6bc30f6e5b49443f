/*
 * Dagger factory that builds ApproveHistoryPresenterImpl objects. It holds a provider of
 * ApproveHistoryInteractorImpl, and get() takes an interactor from it and passes that to
 * newInstance, which calls the presenter's constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ApproveHistoryInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveHistoryPresenterImpl_Factory implements Factory<ApproveHistoryPresenterImpl> {
  private final Provider<ApproveHistoryInteractorImpl> approveHistoryInteractorImplProvider;

  public ApproveHistoryPresenterImpl_Factory(
      Provider<ApproveHistoryInteractorImpl> approveHistoryInteractorImplProvider) {
    this.approveHistoryInteractorImplProvider = approveHistoryInteractorImplProvider;
  }

  @Override
  public ApproveHistoryPresenterImpl get() {
    // Each call asks the provider again and returns a new presenter, so whether presenters share
    // one interactor depends on the provider's scope.
    return newInstance(approveHistoryInteractorImplProvider.get());
  }

  public static ApproveHistoryPresenterImpl_Factory create(
      Provider<ApproveHistoryInteractorImpl> approveHistoryInteractorImplProvider) {
    return new ApproveHistoryPresenterImpl_Factory(approveHistoryInteractorImplProvider);
  }

  /**
   * Builds a presenter from an interactor the caller already has, without going through the
   * provider.
   */
  public static ApproveHistoryPresenterImpl newInstance(
      ApproveHistoryInteractorImpl approveHistoryInteractorImpl) {
    return new ApproveHistoryPresenterImpl(approveHistoryInteractorImpl);
  }
}
