/*
 * Creates VisitDetailPresenterImpl objects through Dagger's Factory interface. The Provider of the
 * interactor is kept in a field and resolved on each get(), and the result goes to newInstance,
 * which invokes the presenter constructor. create() is a static wrapper around the factory
 * constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.VisitDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitDetailPresenterImpl_Factory implements Factory<VisitDetailPresenterImpl> {
  /**
   * The field is final and set once, so every get() on this factory uses the same Provider.
   */
  private final Provider<VisitDetailInteractorImpl> visitDetailInteractorProvider;

  public VisitDetailPresenterImpl_Factory(
      Provider<VisitDetailInteractorImpl> visitDetailInteractorProvider) {
    this.visitDetailInteractorProvider = visitDetailInteractorProvider;
  }

  @Override
  public VisitDetailPresenterImpl get() {
    return newInstance(visitDetailInteractorProvider.get());
  }

  public static VisitDetailPresenterImpl_Factory create(
      Provider<VisitDetailInteractorImpl> visitDetailInteractorProvider) {
    return new VisitDetailPresenterImpl_Factory(visitDetailInteractorProvider);
  }

  /** Proxies {@link VisitDetailPresenterImpl#VisitDetailPresenterImpl} */
  public static VisitDetailPresenterImpl newInstance(
      VisitDetailInteractorImpl visitDetailInteractor) {
    return new VisitDetailPresenterImpl(visitDetailInteractor);
  }
}
