/*
 * Dagger factory that builds SiteInfoPresenterImpl from a provider of the site-info interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SiteInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteInfoPresenterImpl_Factory implements Factory<SiteInfoPresenterImpl> {
  private final Provider<SiteInfoInteractorImpl> siteInfoInteractorProvider;

  public SiteInfoPresenterImpl_Factory(
      Provider<SiteInfoInteractorImpl> siteInfoInteractorProvider) {
    this.siteInfoInteractorProvider = siteInfoInteractorProvider;
  }

  @Override
  public SiteInfoPresenterImpl get() {
    // Queries the provider on every call and constructs a new presenter around the result.
    return newInstance(siteInfoInteractorProvider.get());
  }

  public static SiteInfoPresenterImpl_Factory create(
      Provider<SiteInfoInteractorImpl> siteInfoInteractorProvider) {
    // Only stores the provider, so no interactor is requested until get() is called.
    return new SiteInfoPresenterImpl_Factory(siteInfoInteractorProvider);
  }

  public static SiteInfoPresenterImpl newInstance(
      SiteInfoInteractorImpl siteInfoInteractor) {
    // Constructs the presenter directly from an existing interactor.
    return new SiteInfoPresenterImpl(siteInfoInteractor);
  }
}
