/*
 * Dagger factory for CurrentWriteInteractorImpl. create() returns a single shared factory built
 * lazily in a holder class, and each get() builds a new interactor with the no-argument
 * constructor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CurrentWriteInteractorImpl_Factory implements Factory<CurrentWriteInteractorImpl> {
  
  
  @Override
  public CurrentWriteInteractorImpl get() {
    return newInstance();
  }

  public static CurrentWriteInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentWriteInteractorImpl newInstance() {
    return new CurrentWriteInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to the holder, once per class loader.
     */
    private static final CurrentWriteInteractorImpl_Factory INSTANCE =
        new CurrentWriteInteractorImpl_Factory();
  }
}
