package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Gives Dagger IsAutoInteractorImpl instances from a single lazily created factory held in a
 * nested class. Each get() call constructs a new interactor.
 */
public final class IsAutoInteractorImpl_Factory implements Factory<IsAutoInteractorImpl> {
  @Override
  public IsAutoInteractorImpl get() {
    return newInstance();
  }

  public static IsAutoInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsAutoInteractorImpl newInstance() {
    return new IsAutoInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final IsAutoInteractorImpl_Factory INSTANCE = new IsAutoInteractorImpl_Factory();
  }
}
