/*
 * Dagger Factory for EtmfInitInteractorImpl: one shared factory, built on first use, that
 * constructs a new interactor whenever asked.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EtmfInitInteractorImpl_Factory implements Factory<EtmfInitInteractorImpl> {
  @Override
  public EtmfInitInteractorImpl get() {
    // Nothing is cached; every call creates an interactor.
    return newInstance();
  }

  public static EtmfInitInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtmfInitInteractorImpl newInstance() {
    return new EtmfInitInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Set up when InstanceHolder loads, which first happens through create().
     */
    private static final EtmfInitInteractorImpl_Factory INSTANCE = new EtmfInitInteractorImpl_Factory();
  }
}
