/*
 * Dagger Factory for EtimeMenuAndAuthInteractorImpl: one lazily created shared factory that
 * constructs a new interactor whenever one is requested.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EtimeMenuAndAuthInteractorImpl_Factory implements Factory<EtimeMenuAndAuthInteractorImpl> {
  @Override
  public EtimeMenuAndAuthInteractorImpl get() {
    // Returns a fresh object on every call, with no caching.
    return newInstance();
  }

  public static EtimeMenuAndAuthInteractorImpl_Factory create() {
    // Goes through InstanceHolder, so the factory is built on first use and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static EtimeMenuAndAuthInteractorImpl newInstance() {
    return new EtimeMenuAndAuthInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final EtimeMenuAndAuthInteractorImpl_Factory INSTANCE = new EtimeMenuAndAuthInteractorImpl_Factory();
  }
}
