/*
 * Dagger factory for PolicyInteractorImpl. create hands out one shared factory, and each get
 * builds a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PolicyInteractorImpl_Factory
    implements Factory<PolicyInteractorImpl> {
  @Override
  public PolicyInteractorImpl get() {
    return newInstance();
  }

  public static PolicyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyInteractorImpl newInstance() {
    return new PolicyInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The single instance is built lazily by the holder class, on the first create call.
     */
    private static final PolicyInteractorImpl_Factory INSTANCE = new PolicyInteractorImpl_Factory();
  }
}
