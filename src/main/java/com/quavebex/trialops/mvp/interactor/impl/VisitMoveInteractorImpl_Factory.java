/*
 * Dagger Factory that creates VisitMoveInteractorImpl instances, one new object per get().
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class VisitMoveInteractorImpl_Factory implements Factory<VisitMoveInteractorImpl> {
  @Override
  public VisitMoveInteractorImpl get() {
    return newInstance();
  }

  /**
   * Always returns the one factory kept in InstanceHolder, so there is never a need to build more
   * than one.
   */
  public static VisitMoveInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitMoveInteractorImpl newInstance() {
    return new VisitMoveInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final VisitMoveInteractorImpl_Factory INSTANCE = new VisitMoveInteractorImpl_Factory();
  }
}
