/*
 * Dagger factory for BannerPresenterImpl. get() reads a BannerInteractorImpl from the stored
 * provider and builds a new presenter through newInstance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.BannerInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerPresenterImpl_Factory implements Factory<BannerPresenterImpl> {
  private final Provider<BannerInteractorImpl> bannerInteractorImplProvider;

  public BannerPresenterImpl_Factory(
      Provider<BannerInteractorImpl> bannerInteractorImplProvider) {
    this.bannerInteractorImplProvider = bannerInteractorImplProvider;
  }

  @Override
  public BannerPresenterImpl get() {
    // A new presenter is returned each time, and interactor reuse depends on the provider's scope.
    return newInstance(bannerInteractorImplProvider.get());
  }

  public static BannerPresenterImpl_Factory create(
      Provider<BannerInteractorImpl> bannerInteractorImplProvider) {
    // Factory construction around the supplied provider.
    return new BannerPresenterImpl_Factory(bannerInteractorImplProvider);
  }

  public static BannerPresenterImpl newInstance(BannerInteractorImpl bannerInteractorImpl) {
    // Constructs the presenter directly from the given interactor.
    return new BannerPresenterImpl(bannerInteractorImpl);
  }
}
