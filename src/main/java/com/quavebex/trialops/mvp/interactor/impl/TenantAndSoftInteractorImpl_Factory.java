package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Provides TenantAndSoftInteractorImpl for injection; the factory is shared, and each get builds a
 * new interactor.
 */
public final class TenantAndSoftInteractorImpl_Factory implements Factory<TenantAndSoftInteractorImpl> {
  @Override
  public TenantAndSoftInteractorImpl get() {
    return newInstance();
  }

  public static TenantAndSoftInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TenantAndSoftInteractorImpl newInstance() {
    return new TenantAndSoftInteractorImpl();
  }

  /**
   * The nested holder defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final TenantAndSoftInteractorImpl_Factory INSTANCE = new TenantAndSoftInteractorImpl_Factory();
  }
}
