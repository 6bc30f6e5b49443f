package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: each get() builds a new LogoutInteractorImpl, while create() returns one shared
 * factory.
 */
public final class LogoutInteractorImpl_Factory implements Factory<LogoutInteractorImpl> {
  @Override
  public LogoutInteractorImpl get() {
    return newInstance();
  }

  public static LogoutInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutInteractorImpl newInstance() {
    return new LogoutInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Set once, when create() first loads InstanceHolder and the JVM initializes it.
     */
    private static final LogoutInteractorImpl_Factory INSTANCE = new LogoutInteractorImpl_Factory();
  }
}
