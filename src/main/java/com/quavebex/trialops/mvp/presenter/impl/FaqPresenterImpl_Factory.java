/*
 * Dagger factory for FaqPresenterImpl. create wraps a Provider of the interactor. get pulls an
 * interactor from it and calls newInstance, which builds the presenter directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FaqInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqPresenterImpl_Factory implements Factory<FaqPresenterImpl> {
  private final Provider<FaqInteractorImpl> faqInteractorProvider;

  public FaqPresenterImpl_Factory(Provider<FaqInteractorImpl> faqInteractorProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
  }

  @Override
  public FaqPresenterImpl get() {
    // Each call produces a new presenter from whatever the provider yields.
    return newInstance(faqInteractorProvider.get());
  }

  public static FaqPresenterImpl_Factory create(Provider<FaqInteractorImpl> faqInteractorProvider) {
    return new FaqPresenterImpl_Factory(faqInteractorProvider);
  }

  public static FaqPresenterImpl newInstance(FaqInteractorImpl faqInteractor) {
    return new FaqPresenterImpl(faqInteractor);
  }
}
