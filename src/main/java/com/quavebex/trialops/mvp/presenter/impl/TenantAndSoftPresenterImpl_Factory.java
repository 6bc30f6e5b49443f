/*
 * Builds TenantAndSoftPresenterImpl objects for Dagger injection. A stored Provider of
 * TenantAndSoftInteractorImpl is asked for an interactor on each get(), and newInstance passes it
 * to the presenter's constructor. create builds the factory from a provider; newInstance builds a
 * presenter from an interactor already in hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.TenantAndSoftInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TenantAndSoftPresenterImpl_Factory implements Factory<TenantAndSoftPresenterImpl> {
  private final Provider<TenantAndSoftInteractorImpl> tenantAndSoftInteractorProvider;

  public TenantAndSoftPresenterImpl_Factory(
      Provider<TenantAndSoftInteractorImpl> tenantAndSoftInteractorProvider) {
    this.tenantAndSoftInteractorProvider = tenantAndSoftInteractorProvider;
  }

  /**
   * Returns a new presenter per call; interactor reuse depends on the provider's scope.
   */
  @Override
  public TenantAndSoftPresenterImpl get() {
    return newInstance(tenantAndSoftInteractorProvider.get());
  }

  public static TenantAndSoftPresenterImpl_Factory create(
      Provider<TenantAndSoftInteractorImpl> tenantAndSoftInteractorProvider) {
    return new TenantAndSoftPresenterImpl_Factory(tenantAndSoftInteractorProvider);
  }

  public static TenantAndSoftPresenterImpl newInstance(
      TenantAndSoftInteractorImpl tenantAndSoftInteractor) {
    return new TenantAndSoftPresenterImpl(tenantAndSoftInteractor);
  }
}
