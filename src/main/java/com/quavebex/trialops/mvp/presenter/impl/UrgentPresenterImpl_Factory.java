/*
 * Dagger Factory for UrgentPresenterImpl. get() asks the stored Provider for an interactor and
 * routes it through newInstance to the constructor. The static create() and newInstance let
 * callers build either the factory or a presenter directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UrgentTaskInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrgentPresenterImpl_Factory implements Factory<UrgentPresenterImpl> {
  private final Provider<UrgentTaskInteractorImpl> urgentTaskInteractorProvider;

  public UrgentPresenterImpl_Factory(
      Provider<UrgentTaskInteractorImpl> urgentTaskInteractorProvider) {
    this.urgentTaskInteractorProvider = urgentTaskInteractorProvider;
  }

  @Override
  public UrgentPresenterImpl get() {
    // Each call builds a new presenter. Whether the interactor is shared between presenters
    // depends on the Provider's scoping, not on this code.
    return newInstance(urgentTaskInteractorProvider.get());
  }

  public static UrgentPresenterImpl_Factory create(
      Provider<UrgentTaskInteractorImpl> urgentTaskInteractorProvider) {
    return new UrgentPresenterImpl_Factory(urgentTaskInteractorProvider);
  }

  /** Proxies {@link UrgentPresenterImpl#UrgentPresenterImpl} */
  public static UrgentPresenterImpl newInstance(UrgentTaskInteractorImpl urgentTaskInteractor) {
    return new UrgentPresenterImpl(urgentTaskInteractor);
  }
}
