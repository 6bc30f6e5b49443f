/*
 * Dagger factory that builds PdListInteractorImpl. create hands out one shared factory, and each
 * get builds a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdListInteractorImpl_Factory
    implements Factory<PdListInteractorImpl> {
  @Override
  public PdListInteractorImpl get() {
    return newInstance();
  }

  public static PdListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdListInteractorImpl newInstance() {
    return new PdListInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create call, so the shared factory is built lazily
     * and only once.
     */
    private static final PdListInteractorImpl_Factory INSTANCE = new PdListInteractorImpl_Factory();
  }
}
