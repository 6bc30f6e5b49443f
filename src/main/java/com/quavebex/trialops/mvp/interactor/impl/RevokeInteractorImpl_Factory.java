/*
 * Supplies RevokeInteractorImpl objects to Dagger. get() creates a new interactor every time, and
 * create() shares one factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link RevokeInteractorImpl}
 */
public final class RevokeInteractorImpl_Factory implements Factory<RevokeInteractorImpl> {
  @Override
  public RevokeInteractorImpl get() {
    return newInstance();
  }

  public static RevokeInteractorImpl_Factory create() {
    // The factory lives in a lazily initialized holder class, so it is created on the first
    // create() call and only once.
    return InstanceHolder.INSTANCE;
  }

  public static RevokeInteractorImpl newInstance() {
    return new RevokeInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final RevokeInteractorImpl_Factory INSTANCE = new RevokeInteractorImpl_Factory();
  }
}
