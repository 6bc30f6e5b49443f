/*
 * Dagger factory for CrfPresenterImpl. get pulls an interactor from the stored provider on each
 * call and passes it to newInstance, which calls the injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CrfInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrfPresenterImpl_Factory
    implements Factory<CrfPresenterImpl> {
  private final Provider<CrfInteractorImpl> crfInteractorProvider;

  public CrfPresenterImpl_Factory(
      Provider<CrfInteractorImpl> crfInteractorProvider) {
    this.crfInteractorProvider = crfInteractorProvider;
  }

  @Override
  public CrfPresenterImpl get() {
    return newInstance(crfInteractorProvider.get());
  }

  /**
   * create only wraps the provider and asks it for nothing.
   */
  public static CrfPresenterImpl_Factory create(
      Provider<CrfInteractorImpl> crfInteractorProvider) {
    return new CrfPresenterImpl_Factory(crfInteractorProvider);
  }

  public static CrfPresenterImpl newInstance(
      CrfInteractorImpl crfInteractor) {
    return new CrfPresenterImpl(crfInteractor);
  }
}
