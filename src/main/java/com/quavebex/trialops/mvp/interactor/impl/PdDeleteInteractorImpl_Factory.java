/*
 * Dagger factory for PdDeleteInteractorImpl: create() hands out one shared factory kept in a
 * nested class, and get() and newInstance() each construct a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdDeleteInteractorImpl_Factory implements Factory<PdDeleteInteractorImpl> {
  @Override
  public PdDeleteInteractorImpl get() {
    return newInstance();
  }

  public static PdDeleteInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdDeleteInteractorImpl newInstance() {
    return new PdDeleteInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final PdDeleteInteractorImpl_Factory INSTANCE = new PdDeleteInteractorImpl_Factory();
  }
}
