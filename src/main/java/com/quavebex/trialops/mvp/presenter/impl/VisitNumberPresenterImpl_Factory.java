/*
 * Dagger Factory for VisitNumberPresenterImpl. It stores a Provider of VisitNumberInteractorImpl.
 * Each get() call resolves the Provider and passes the interactor through newInstance to the
 * presenter constructor. create() is a static shortcut that wraps a given Provider in a new
 * factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.VisitNumberInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitNumberPresenterImpl_Factory implements Factory<VisitNumberPresenterImpl> {
  private final Provider<VisitNumberInteractorImpl> visitNumberInteractorProvider;

  public VisitNumberPresenterImpl_Factory(
      Provider<VisitNumberInteractorImpl> visitNumberInteractorProvider) {
    this.visitNumberInteractorProvider = visitNumberInteractorProvider;
  }

  @Override
  public VisitNumberPresenterImpl get() {
    // Each get() call yields a separate presenter, whatever the Provider's scoping does with the
    // interactor.
    return newInstance(visitNumberInteractorProvider.get());
  }

  public static VisitNumberPresenterImpl_Factory create(
      Provider<VisitNumberInteractorImpl> visitNumberInteractorProvider) {
    return new VisitNumberPresenterImpl_Factory(visitNumberInteractorProvider);
  }

  /** Proxies {@link VisitNumberPresenterImpl#VisitNumberPresenterImpl} */
  public static VisitNumberPresenterImpl newInstance(
      VisitNumberInteractorImpl visitNumberInteractor) {
    return new VisitNumberPresenterImpl(visitNumberInteractor);
  }
}
