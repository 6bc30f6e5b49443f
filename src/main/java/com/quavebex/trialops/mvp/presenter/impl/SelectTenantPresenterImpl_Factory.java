/*
 * Dagger factory for SelectTenantPresenterImpl. get takes an interactor from the provider and
 * hands it to newInstance, which calls the injected constructor. create wraps a given provider in
 * a new factory instance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SelectTenantInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTenantPresenterImpl_Factory implements Factory<SelectTenantPresenterImpl> {
  private final Provider<SelectTenantInteractorImpl> selectTenantInteractorProvider;

  public SelectTenantPresenterImpl_Factory(
      Provider<SelectTenantInteractorImpl> selectTenantInteractorProvider) {
    this.selectTenantInteractorProvider = selectTenantInteractorProvider;
  }

  @Override
  public SelectTenantPresenterImpl get() {
    // Every call builds a new presenter with its own appId field. The provider's scope decides
    // whether the underlying interactor is shared.
    return newInstance(selectTenantInteractorProvider.get());
  }

  public static SelectTenantPresenterImpl_Factory create(
      Provider<SelectTenantInteractorImpl> selectTenantInteractorProvider) {
    return new SelectTenantPresenterImpl_Factory(selectTenantInteractorProvider);
  }

  /**
   * Direct construction path for callers that already have an interactor, bypassing any provider.
   */
  public static SelectTenantPresenterImpl newInstance(
      SelectTenantInteractorImpl selectTenantInteractor) {
    return new SelectTenantPresenterImpl(selectTenantInteractor);
  }
}
