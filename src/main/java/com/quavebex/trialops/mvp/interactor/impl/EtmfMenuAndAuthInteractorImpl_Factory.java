/*
 * Dagger Factory for EtmfMenuAndAuthInteractorImpl: create() returns a single lazily made factory,
 * and get() builds a fresh interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EtmfMenuAndAuthInteractorImpl_Factory implements Factory<EtmfMenuAndAuthInteractorImpl> {
  @Override
  public EtmfMenuAndAuthInteractorImpl get() {
    // Constructs a new interactor every time rather than reusing one.
    return newInstance();
  }

  public static EtmfMenuAndAuthInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtmfMenuAndAuthInteractorImpl newInstance() {
    return new EtmfMenuAndAuthInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is loaded through create().
     */
    private static final EtmfMenuAndAuthInteractorImpl_Factory INSTANCE = new EtmfMenuAndAuthInteractorImpl_Factory();
  }
}
