/*
 * Dagger Factory that builds VisitDetailInteractorImpl objects on demand.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class VisitDetailInteractorImpl_Factory implements Factory<VisitDetailInteractorImpl> {
  @Override
  public VisitDetailInteractorImpl get() {
    return newInstance();
  }

  /**
   * Every caller of create() gets the same factory object, which is held lazily in InstanceHolder,
   * while get() still returns a new interactor each time.
   */
  public static VisitDetailInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitDetailInteractorImpl newInstance() {
    return new VisitDetailInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final VisitDetailInteractorImpl_Factory INSTANCE = new VisitDetailInteractorImpl_Factory();
  }
}
