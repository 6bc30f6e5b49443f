/*
 * Dagger factory for BbsInteractorImpl: one shared factory, and a new interactor on every get or
 * newInstance call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class BbsInteractorImpl_Factory implements Factory<BbsInteractorImpl> {
  @Override
  public BbsInteractorImpl get() {
    return new BbsInteractorImpl();
  }

  public static BbsInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BbsInteractorImpl newInstance() {
    return new BbsInteractorImpl();
  }

  /**
   * Holder idiom: INSTANCE is created on first access through create.
   */
  private static final class InstanceHolder {
    private static final BbsInteractorImpl_Factory INSTANCE = new BbsInteractorImpl_Factory();
  }
}
