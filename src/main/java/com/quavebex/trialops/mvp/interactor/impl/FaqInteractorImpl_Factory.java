/*
 * Provides FaqInteractorImpl for Dagger: one lazily built factory, shared through create(), whose
 * get() and newInstance() return a new interactor every time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class FaqInteractorImpl_Factory implements Factory<FaqInteractorImpl> {
  @Override
  public FaqInteractorImpl get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call.
   */
  public static FaqInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqInteractorImpl newInstance() {
    return new FaqInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final FaqInteractorImpl_Factory INSTANCE = new FaqInteractorImpl_Factory();
  }
}
