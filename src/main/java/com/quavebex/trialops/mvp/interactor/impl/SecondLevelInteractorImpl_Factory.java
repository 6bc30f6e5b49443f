/*
 * Supplies SecondLevelInteractorImpl to Dagger: get and newInstance each return a new instance,
 * while create always returns the one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SecondLevelInteractorImpl_Factory implements Factory<SecondLevelInteractorImpl> {
  @Override
  public SecondLevelInteractorImpl get() {
    return newInstance();
  }

  public static SecondLevelInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecondLevelInteractorImpl newInstance() {
    return new SecondLevelInteractorImpl();
  }

  /**
   * The JVM's class initialisation builds this once, on first access.
   */
  private static final class InstanceHolder {
    private static final SecondLevelInteractorImpl_Factory INSTANCE = new SecondLevelInteractorImpl_Factory();
  }
}
