/*
 * Builds VisitListInteractorImpl objects for Dagger through the Factory interface.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class VisitListInteractorImpl_Factory implements Factory<VisitListInteractorImpl> {
  @Override
  public VisitListInteractorImpl get() {
    return newInstance();
  }

  public static VisitListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitListInteractorImpl newInstance() {
    return new VisitListInteractorImpl();
  }

  /**
   * Holding INSTANCE in a nested class delays its creation until create() first reads it, after
   * which the same factory is reused.
   */
  private static final class InstanceHolder {
    private static final VisitListInteractorImpl_Factory INSTANCE = new VisitListInteractorImpl_Factory();
  }
}
