/*
 * Supplies ApproveTaskInteractorImpl for Dagger. One factory object is shared, while each get or
 * newInstance call builds a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ApproveTaskInteractorImpl_Factory
    implements Factory<ApproveTaskInteractorImpl> {
  @Override
  public ApproveTaskInteractorImpl get() {
    return new ApproveTaskInteractorImpl();
  }

  public static ApproveTaskInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApproveTaskInteractorImpl newInstance() {
    return new ApproveTaskInteractorImpl();
  }

  /**
   * INSTANCE is created only when create first reads it, because the JVM initializes this nested
   * class on first use.
   */
  private static final class InstanceHolder {
    private static final ApproveTaskInteractorImpl_Factory INSTANCE = new ApproveTaskInteractorImpl_Factory();
  }
}
