/*
 * Produces VisitFormPresenterImpl objects via Dagger's Factory interface. It stores a Provider of
 * the interactor. Each get() resolves that Provider and passes the result to newInstance, which
 * calls the presenter constructor. The static create() wraps the factory constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.VisitFormInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitFormPresenterImpl_Factory implements Factory<VisitFormPresenterImpl> {
  private final Provider<VisitFormInteractorImpl> visitFormInteractorProvider;

  public VisitFormPresenterImpl_Factory(
      Provider<VisitFormInteractorImpl> visitFormInteractorProvider) {
    this.visitFormInteractorProvider = visitFormInteractorProvider;
  }

  @Override
  public VisitFormPresenterImpl get() {
    return newInstance(visitFormInteractorProvider.get());
  }

  public static VisitFormPresenterImpl_Factory create(
      Provider<VisitFormInteractorImpl> visitFormInteractorProvider) {
    return new VisitFormPresenterImpl_Factory(visitFormInteractorProvider);
  }

  /** Proxies {@link VisitFormPresenterImpl#VisitFormPresenterImpl} */
  public static VisitFormPresenterImpl newInstance(VisitFormInteractorImpl visitFormInteractor) {
    // Direct constructor call, for callers that already hold a VisitFormInteractorImpl and need no
    // Provider.
    return new VisitFormPresenterImpl(visitFormInteractor);
  }
}
