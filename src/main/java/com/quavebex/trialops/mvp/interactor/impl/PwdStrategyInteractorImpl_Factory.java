/*
 * Builds PwdStrategyInteractorImpl for Dagger. One factory instance lives in InstanceHolder,
 * created when create first touches it; get delegates to newInstance, so every request yields a
 * separate interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PwdStrategyInteractorImpl_Factory implements Factory<PwdStrategyInteractorImpl> {
  @Override
  public PwdStrategyInteractorImpl get() {
    return newInstance();
  }

  public static PwdStrategyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PwdStrategyInteractorImpl newInstance() {
    return new PwdStrategyInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final PwdStrategyInteractorImpl_Factory INSTANCE = new PwdStrategyInteractorImpl_Factory();
  }
}
