/*
 * Dagger factory for GetHabitInteractorImpl. Every get() call yields a fresh interactor via
 * newInstance(), and create() returns one shared factory instance.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class GetHabitInteractorImpl_Factory
    implements Factory<GetHabitInteractorImpl> {
  @Override
  public GetHabitInteractorImpl get() {
    return newInstance();
  }

  public static GetHabitInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetHabitInteractorImpl newInstance() {
    return new GetHabitInteractorImpl();
  }

  /**
   * INSTANCE is created when create() first touches this holder class, and is then reused.
   */
  private static final class InstanceHolder {
    private static final GetHabitInteractorImpl_Factory INSTANCE = new GetHabitInteractorImpl_Factory();
  }
}
