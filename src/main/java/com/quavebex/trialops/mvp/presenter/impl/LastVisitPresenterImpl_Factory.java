/*
 * Dagger factory for LastVisitPresenterImpl, wrapping a Provider of LastVisitInteractorImpl.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LastVisitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastVisitPresenterImpl_Factory implements Factory<LastVisitPresenterImpl> {
  private final Provider<LastVisitInteractorImpl> lastVisitInteractorProvider;

  public LastVisitPresenterImpl_Factory(Provider<LastVisitInteractorImpl> lastVisitInteractorProvider) {
    this.lastVisitInteractorProvider = lastVisitInteractorProvider;
  }

  @Override
  public LastVisitPresenterImpl get() {
    // Each call pulls an interactor from the provider and returns a newly built presenter.
    return newInstance(lastVisitInteractorProvider.get());
  }

  public static LastVisitPresenterImpl_Factory create(
      Provider<LastVisitInteractorImpl> lastVisitInteractorProvider) {
    return new LastVisitPresenterImpl_Factory(lastVisitInteractorProvider);
  }

  /**
   * Builds the presenter directly from a supplied interactor, the same step get() takes after
   * asking the provider.
   */
  public static LastVisitPresenterImpl newInstance(LastVisitInteractorImpl lastVisitInteractorImpl) {
    return new LastVisitPresenterImpl(lastVisitInteractorImpl);
  }
}
