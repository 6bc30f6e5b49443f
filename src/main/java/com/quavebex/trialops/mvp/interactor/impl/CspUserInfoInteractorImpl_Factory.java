/*
 * Dagger factory that constructs CspUserInfoInteractorImpl with its empty constructor. create()
 * hands back a single lazily created factory, while get() returns a new interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CspUserInfoInteractorImpl_Factory implements Factory<CspUserInfoInteractorImpl> {
  
  
  @Override
  public CspUserInfoInteractorImpl get() {
    return newInstance();
  }

  public static CspUserInfoInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CspUserInfoInteractorImpl newInstance() {
    return new CspUserInfoInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder makes the shared factory lazy, building it on the first create() call.
     */
    private static final CspUserInfoInteractorImpl_Factory INSTANCE =
        new CspUserInfoInteractorImpl_Factory();
  }
}
