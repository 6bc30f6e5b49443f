/*
 * Dagger factory that builds SiteListPresenterImpl from a provider of the site-list interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SiteListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteListPresenterImpl_Factory implements Factory<SiteListPresenterImpl> {
  private final Provider<SiteListInteractorImpl> siteListInteractorProvider;

  public SiteListPresenterImpl_Factory(Provider<SiteListInteractorImpl> siteListInteractorProvider) {
    this.siteListInteractorProvider = siteListInteractorProvider;
  }

  @Override
  public SiteListPresenterImpl get() {
    // Each get() draws an interactor from the provider and builds a new presenter with it.
    return newInstance(siteListInteractorProvider.get());
  }

  public static SiteListPresenterImpl_Factory create(
      Provider<SiteListInteractorImpl> siteListInteractorProvider) {
    // Holds the provider only, so construction waits for get().
    return new SiteListPresenterImpl_Factory(siteListInteractorProvider);
  }

  public static SiteListPresenterImpl newInstance(
      SiteListInteractorImpl siteListInteractor) {
    // Direct construction for a caller that already has an interactor.
    return new SiteListPresenterImpl(siteListInteractor);
  }
}
