/*
 * Dagger Factory for VisitFlagPresenterImpl. It keeps a Provider of VisitFlagInteractorImpl. get()
 * resolves the Provider and hands the interactor to newInstance, which calls the presenter's
 * constructor. create() builds a factory around a given Provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.VisitFlagInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitFlagPresenterImpl_Factory implements Factory<VisitFlagPresenterImpl> {
  private final Provider<VisitFlagInteractorImpl> visitFlagInteractorProvider;

  public VisitFlagPresenterImpl_Factory(
      Provider<VisitFlagInteractorImpl> visitFlagInteractorProvider) {
    this.visitFlagInteractorProvider = visitFlagInteractorProvider;
  }

  @Override
  public VisitFlagPresenterImpl get() {
    // The interactor is fetched on each call rather than once when the factory is made.
    return newInstance(visitFlagInteractorProvider.get());
  }

  public static VisitFlagPresenterImpl_Factory create(
      Provider<VisitFlagInteractorImpl> visitFlagInteractorProvider) {
    return new VisitFlagPresenterImpl_Factory(visitFlagInteractorProvider);
  }

  /** Proxies {@link VisitFlagPresenterImpl#VisitFlagPresenterImpl} */
  public static VisitFlagPresenterImpl newInstance(VisitFlagInteractorImpl visitFlagInteractor) {
    return new VisitFlagPresenterImpl(visitFlagInteractor);
  }
}
