/*
 * Supplies VisitNumberInteractorImpl objects through Dagger's Factory interface, using one shared
 * factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class VisitNumberInteractorImpl_Factory implements Factory<VisitNumberInteractorImpl> {
  /**
   * Delegates to newInstance(), so each injection gets its own interactor rather than a shared
   * one.
   */
  @Override
  public VisitNumberInteractorImpl get() {
    return newInstance();
  }

  public static VisitNumberInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitNumberInteractorImpl newInstance() {
    return new VisitNumberInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final VisitNumberInteractorImpl_Factory INSTANCE = new VisitNumberInteractorImpl_Factory();
  }
}
