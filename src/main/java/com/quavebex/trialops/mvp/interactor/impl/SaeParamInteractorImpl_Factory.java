/*
 * Supplies SaeParamInteractorImpl objects to Dagger. get() makes a fresh interactor on each call,
 * and create() always returns the same factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link SaeParamInteractorImpl}
 */
public final class SaeParamInteractorImpl_Factory implements Factory<SaeParamInteractorImpl> {
  @Override
  public SaeParamInteractorImpl get() {
    return newInstance();
  }

  public static SaeParamInteractorImpl_Factory create() {
    // The factory sits in a holder class that the JVM initializes on first access, so it is
    // created lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static SaeParamInteractorImpl newInstance() {
    return new SaeParamInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final SaeParamInteractorImpl_Factory INSTANCE = new SaeParamInteractorImpl_Factory();
  }
}
