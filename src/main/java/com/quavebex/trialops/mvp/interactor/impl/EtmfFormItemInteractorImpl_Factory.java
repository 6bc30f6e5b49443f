/*
 * Dagger Factory for EtmfFormItemInteractorImpl: one shared, lazily created factory that makes a
 * new interactor on each request.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EtmfFormItemInteractorImpl_Factory implements Factory<EtmfFormItemInteractorImpl> {
  @Override
  public EtmfFormItemInteractorImpl get() {
    // A new instance is made on every call; none is kept.
    return newInstance();
  }

  public static EtmfFormItemInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtmfFormItemInteractorImpl newInstance() {
    return new EtmfFormItemInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens through create().
     */
    private static final EtmfFormItemInteractorImpl_Factory INSTANCE = new EtmfFormItemInteractorImpl_Factory();
  }
}
