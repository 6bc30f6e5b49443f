/*
 * Creates VisitMovePresenterImpl objects for Dagger's Factory interface. It keeps a Provider of
 * VisitMoveInteractorImpl. get() resolves the Provider and hands the interactor to newInstance,
 * which invokes the presenter constructor. The static create() builds the factory from that
 * Provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.VisitMoveInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitMovePresenterImpl_Factory implements Factory<VisitMovePresenterImpl> {
  private final Provider<VisitMoveInteractorImpl> visitMoveInteractorProvider;

  public VisitMovePresenterImpl_Factory(
      Provider<VisitMoveInteractorImpl> visitMoveInteractorProvider) {
    this.visitMoveInteractorProvider = visitMoveInteractorProvider;
  }

  @Override
  public VisitMovePresenterImpl get() {
    // The Provider is queried on each get(), never cached inside the factory.
    return newInstance(visitMoveInteractorProvider.get());
  }

  public static VisitMovePresenterImpl_Factory create(
      Provider<VisitMoveInteractorImpl> visitMoveInteractorProvider) {
    return new VisitMovePresenterImpl_Factory(visitMoveInteractorProvider);
  }

  /** Proxies {@link VisitMovePresenterImpl#VisitMovePresenterImpl} */
  public static VisitMovePresenterImpl newInstance(VisitMoveInteractorImpl visitMoveInteractor) {
    return new VisitMovePresenterImpl(visitMoveInteractor);
  }
}
