/*
 * Dagger factory for BbsPresenterImpl. get() takes a BbsInteractorImpl from the provider and
 * passes it to newInstance, which creates a new presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.BbsInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbsPresenterImpl_Factory implements Factory<BbsPresenterImpl> {
  private final Provider<BbsInteractorImpl> bbsInteractorImplProvider;

  public BbsPresenterImpl_Factory(Provider<BbsInteractorImpl> bbsInteractorImplProvider) {
    this.bbsInteractorImplProvider = bbsInteractorImplProvider;
  }

  @Override
  public BbsPresenterImpl get() {
    // Each call yields a separate presenter, and interactor sharing follows the provider.
    return newInstance(bbsInteractorImplProvider.get());
  }

  public static BbsPresenterImpl_Factory create(
      Provider<BbsInteractorImpl> bbsInteractorImplProvider) {
    // Wraps the supplied provider in a new factory.
    return new BbsPresenterImpl_Factory(bbsInteractorImplProvider);
  }

  public static BbsPresenterImpl newInstance(BbsInteractorImpl bbsInteractorImpl) {
    // Direct construction from an interactor the caller already holds.
    return new BbsPresenterImpl(bbsInteractorImpl);
  }
}
