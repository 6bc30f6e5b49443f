/*
 * Dagger factory for FirstLevelInteractorImpl. Calling get() or newInstance() always yields a
 * fresh interactor, and create() returns one process-wide factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class FirstLevelInteractorImpl_Factory
    implements Factory<FirstLevelInteractorImpl> {
  @Override
  public FirstLevelInteractorImpl get() {
    return newInstance();
  }

  public static FirstLevelInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstLevelInteractorImpl newInstance() {
    return new FirstLevelInteractorImpl();
  }

  /**
   * Nested holder: INSTANCE is created on the first create() call and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final FirstLevelInteractorImpl_Factory INSTANCE = new FirstLevelInteractorImpl_Factory();
  }
}
