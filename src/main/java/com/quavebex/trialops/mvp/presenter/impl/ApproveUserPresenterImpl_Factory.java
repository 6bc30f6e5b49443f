/*
 * Dagger factory for ApproveUserPresenterImpl. get() takes an ApproveUserInteractorImpl from the
 * provider and passes it to newInstance, which builds a new presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ApproveUserInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveUserPresenterImpl_Factory implements Factory<ApproveUserPresenterImpl> {
  private final Provider<ApproveUserInteractorImpl> approveUserInteractorImplProvider;

  public ApproveUserPresenterImpl_Factory(
      Provider<ApproveUserInteractorImpl> approveUserInteractorImplProvider) {
    this.approveUserInteractorImplProvider = approveUserInteractorImplProvider;
  }

  @Override
  public ApproveUserPresenterImpl get() {
    // Every call creates a new presenter, and the provider alone decides whether the interactor
    // instance is new or shared.
    return newInstance(approveUserInteractorImplProvider.get());
  }

  /**
   * Wraps the supplied provider in a factory instance.
   */
  public static ApproveUserPresenterImpl_Factory create(
      Provider<ApproveUserInteractorImpl> approveUserInteractorImplProvider) {
    return new ApproveUserPresenterImpl_Factory(approveUserInteractorImplProvider);
  }

  public static ApproveUserPresenterImpl newInstance(
      ApproveUserInteractorImpl approveUserInteractorImpl) {
    // Builds the presenter directly, so callers that already hold an interactor can skip the
    // provider.
    return new ApproveUserPresenterImpl(approveUserInteractorImpl);
  }
}
