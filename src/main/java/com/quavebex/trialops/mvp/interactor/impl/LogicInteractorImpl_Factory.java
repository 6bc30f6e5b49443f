package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: get() always constructs a new LogicInteractorImpl, while create() hands back one
 * shared factory.
 */
public final class LogicInteractorImpl_Factory implements Factory<LogicInteractorImpl> {
  @Override
  public LogicInteractorImpl get() {
    return newInstance();
  }

  public static LogicInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogicInteractorImpl newInstance() {
    return new LogicInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, by JVM class initialization of InstanceHolder.
     */
    private static final LogicInteractorImpl_Factory INSTANCE = new LogicInteractorImpl_Factory();
  }
}
