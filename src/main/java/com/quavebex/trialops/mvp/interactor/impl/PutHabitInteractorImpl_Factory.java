/*
 * Dagger factory for PutHabitInteractorImpl. create shares one factory via the holder class idiom;
 * get and newInstance construct a new, argument-free interactor per call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PutHabitInteractorImpl_Factory implements Factory<PutHabitInteractorImpl> {
  @Override
  public PutHabitInteractorImpl get() {
    return newInstance();
  }

  public static PutHabitInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PutHabitInteractorImpl newInstance() {
    return new PutHabitInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final PutHabitInteractorImpl_Factory INSTANCE = new PutHabitInteractorImpl_Factory();
  }
}
