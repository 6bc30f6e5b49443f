/*
 * Supplies SaeListInteractorImpl objects to Dagger. get() returns a newly constructed interactor
 * each time, and create() returns a single shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link SaeListInteractorImpl}
 */
public final class SaeListInteractorImpl_Factory implements Factory<SaeListInteractorImpl> {
  @Override
  public SaeListInteractorImpl get() {
    return newInstance();
  }

  public static SaeListInteractorImpl_Factory create() {
    // InstanceHolder is loaded on the first create() call, so the shared factory is built lazily
    // and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static SaeListInteractorImpl newInstance() {
    return new SaeListInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final SaeListInteractorImpl_Factory INSTANCE = new SaeListInteractorImpl_Factory();
  }
}
