/*
 * Dagger factory for SelectTenantInteractorImpl: get and newInstance construct a new interactor
 * per call, and create returns a single shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SelectTenantInteractorImpl_Factory implements Factory<SelectTenantInteractorImpl> {
  @Override
  public SelectTenantInteractorImpl get() {
    return newInstance();
  }

  public static SelectTenantInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectTenantInteractorImpl newInstance() {
    return new SelectTenantInteractorImpl();
  }

  /**
   * The holder defers creation until create is first called, then keeps that one instance.
   */
  private static final class InstanceHolder {
    private static final SelectTenantInteractorImpl_Factory INSTANCE = new SelectTenantInteractorImpl_Factory();
  }
}
