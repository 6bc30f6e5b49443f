/*
 * Dagger Factory producing VisitFormInteractorImpl, with one shared factory object.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class VisitFormInteractorImpl_Factory implements Factory<VisitFormInteractorImpl> {
  @Override
  public VisitFormInteractorImpl get() {
    return newInstance();
  }

  public static VisitFormInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a new interactor on every call; get() delegates here, so the factory caches nothing.
   */
  public static VisitFormInteractorImpl newInstance() {
    return new VisitFormInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final VisitFormInteractorImpl_Factory INSTANCE = new VisitFormInteractorImpl_Factory();
  }
}
