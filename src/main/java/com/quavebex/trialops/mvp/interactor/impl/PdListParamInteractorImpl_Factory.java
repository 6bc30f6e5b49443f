/*
 * Dagger factory for PdListParamInteractorImpl. It keeps one shared factory and builds a new
 * interactor on every get.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdListParamInteractorImpl_Factory
    implements Factory<PdListParamInteractorImpl> {
  @Override
  public PdListParamInteractorImpl get() {
    return newInstance();
  }

  public static PdListParamInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdListParamInteractorImpl newInstance() {
    return new PdListParamInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder makes the single factory instance exist only once create first touches it.
     */
    private static final PdListParamInteractorImpl_Factory INSTANCE = new PdListParamInteractorImpl_Factory();
  }
}
