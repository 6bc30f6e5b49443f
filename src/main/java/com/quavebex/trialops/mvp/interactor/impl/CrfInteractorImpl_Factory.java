/*
 * Dagger factory for CrfInteractorImpl. create() returns one shared factory built lazily by the
 * holder, and get() calls newInstance for a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CrfInteractorImpl_Factory implements Factory<CrfInteractorImpl> {
  
  
  @Override
  public CrfInteractorImpl get() {
    return newInstance();
  }

  public static CrfInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrfInteractorImpl newInstance() {
    return new CrfInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to the holder class.
     */
    private static final CrfInteractorImpl_Factory INSTANCE =
        new CrfInteractorImpl_Factory();
  }
}
