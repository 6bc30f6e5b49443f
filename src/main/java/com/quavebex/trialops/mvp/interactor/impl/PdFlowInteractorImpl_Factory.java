/*
 * Dagger factory for PdFlowInteractorImpl: create() returns a single shared factory from a nested
 * holder, and get() and newInstance() build a new interactor each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdFlowInteractorImpl_Factory implements Factory<PdFlowInteractorImpl> {
  @Override
  public PdFlowInteractorImpl get() {
    return newInstance();
  }

  public static PdFlowInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdFlowInteractorImpl newInstance() {
    return new PdFlowInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final PdFlowInteractorImpl_Factory INSTANCE = new PdFlowInteractorImpl_Factory();
  }
}
