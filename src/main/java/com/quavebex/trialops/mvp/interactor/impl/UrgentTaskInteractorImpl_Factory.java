package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Provides UrgentTaskInteractorImpl for injection: one shared factory from create, and a new
 * interactor from each get.
 */
public final class UrgentTaskInteractorImpl_Factory implements Factory<UrgentTaskInteractorImpl> {
  @Override
  public UrgentTaskInteractorImpl get() {
    return newInstance();
  }

  public static UrgentTaskInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrgentTaskInteractorImpl newInstance() {
    return new UrgentTaskInteractorImpl();
  }

  /**
   * The holder defers building the shared factory until first use.
   */
  private static final class InstanceHolder {
    private static final UrgentTaskInteractorImpl_Factory INSTANCE = new UrgentTaskInteractorImpl_Factory();
  }
}
