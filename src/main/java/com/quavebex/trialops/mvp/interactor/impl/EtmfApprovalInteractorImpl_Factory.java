/*
 * Dagger Factory for EtmfApprovalInteractorImpl: one shared factory, created on first use, that
 * builds a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EtmfApprovalInteractorImpl_Factory implements Factory<EtmfApprovalInteractorImpl> {
  @Override
  public EtmfApprovalInteractorImpl get() {
    // Each call constructs a new interactor; nothing is reused.
    return newInstance();
  }

  public static EtmfApprovalInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtmfApprovalInteractorImpl newInstance() {
    return new EtmfApprovalInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder loads, which first happens through create().
     */
    private static final EtmfApprovalInteractorImpl_Factory INSTANCE = new EtmfApprovalInteractorImpl_Factory();
  }
}
