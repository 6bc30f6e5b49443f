/*
 * Dagger factory for PdTableInteractorImpl. create returns a single lazily built factory, and get
 * builds a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdTableInteractorImpl_Factory
    implements Factory<PdTableInteractorImpl> {
  @Override
  public PdTableInteractorImpl get() {
    return newInstance();
  }

  public static PdTableInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdTableInteractorImpl newInstance() {
    return new PdTableInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom delays creating this instance until create is first called.
     */
    private static final PdTableInteractorImpl_Factory INSTANCE = new PdTableInteractorImpl_Factory();
  }
}
