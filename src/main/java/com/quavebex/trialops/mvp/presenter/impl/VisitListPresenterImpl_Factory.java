/*
 * Dagger Factory that builds VisitListPresenterImpl objects. A Provider of VisitListInteractorImpl
 * is held in a final field. Each get() call resolves it and sends the interactor through
 * newInstance to the presenter constructor. create() returns a new factory around a given
 * Provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.VisitListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitListPresenterImpl_Factory implements Factory<VisitListPresenterImpl> {
  private final Provider<VisitListInteractorImpl> visitListInteractorProvider;

  public VisitListPresenterImpl_Factory(
      Provider<VisitListInteractorImpl> visitListInteractorProvider) {
    this.visitListInteractorProvider = visitListInteractorProvider;
  }

  @Override
  public VisitListPresenterImpl get() {
    // Each call makes a new presenter; any sharing of the interactor depends on the Provider.
    return newInstance(visitListInteractorProvider.get());
  }

  public static VisitListPresenterImpl_Factory create(
      Provider<VisitListInteractorImpl> visitListInteractorProvider) {
    return new VisitListPresenterImpl_Factory(visitListInteractorProvider);
  }

  /** Proxies {@link VisitListPresenterImpl#VisitListPresenterImpl} */
  public static VisitListPresenterImpl newInstance(VisitListInteractorImpl visitListInteractor) {
    return new VisitListPresenterImpl(visitListInteractor);
  }
}
