package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Supplies LastVisitInteractorImpl to Dagger from a single factory kept in a lazily loaded holder
 * class. Each get() call creates a separate interactor.
 */
public final class LastVisitInteractorImpl_Factory implements Factory<LastVisitInteractorImpl> {
  @Override
  public LastVisitInteractorImpl get() {
    return newInstance();
  }

  public static LastVisitInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastVisitInteractorImpl newInstance() {
    return new LastVisitInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final LastVisitInteractorImpl_Factory INSTANCE = new LastVisitInteractorImpl_Factory();
  }
}
