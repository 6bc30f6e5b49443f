/*
 * Dagger factory for CanAddVisitInteractorImpl: create gives the single shared factory, while get
 * and newInstance construct a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CanAddVisitInteractorImpl_Factory
    implements Factory<CanAddVisitInteractorImpl> {
  @Override
  public CanAddVisitInteractorImpl get() {
    return new CanAddVisitInteractorImpl();
  }

  public static CanAddVisitInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CanAddVisitInteractorImpl newInstance() {
    return new CanAddVisitInteractorImpl();
  }

  /**
   * The nested class keeps INSTANCE unbuilt until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CanAddVisitInteractorImpl_Factory INSTANCE = new CanAddVisitInteractorImpl_Factory();
  }
}
