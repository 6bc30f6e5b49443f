/*
 * Dagger factory for PdRemarkInteractorImpl. One factory instance is shared through create, and
 * every get builds a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdRemarkInteractorImpl_Factory
    implements Factory<PdRemarkInteractorImpl> {
  @Override
  public PdRemarkInteractorImpl get() {
    return newInstance();
  }

  public static PdRemarkInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdRemarkInteractorImpl newInstance() {
    return new PdRemarkInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access through the holder class.
     */
    private static final PdRemarkInteractorImpl_Factory INSTANCE = new PdRemarkInteractorImpl_Factory();
  }
}
