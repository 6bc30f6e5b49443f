/*
 * Factory for VisitFlagInteractorImpl objects, used by Dagger through the Factory interface.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class VisitFlagInteractorImpl_Factory implements Factory<VisitFlagInteractorImpl> {
  @Override
  public VisitFlagInteractorImpl get() {
    return newInstance();
  }

  public static VisitFlagInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitFlagInteractorImpl newInstance() {
    return new VisitFlagInteractorImpl();
  }

  /**
   * INSTANCE is created when this nested class is first touched, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final VisitFlagInteractorImpl_Factory INSTANCE = new VisitFlagInteractorImpl_Factory();
  }
}
