/*
 * Supplies SaveHabitInteractorImpl objects to Dagger. get() returns a newly built interactor every
 * time, and create() always gives back one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link SaveHabitInteractorImpl}
 */
public final class SaveHabitInteractorImpl_Factory implements Factory<SaveHabitInteractorImpl> {
  @Override
  public SaveHabitInteractorImpl get() {
    return newInstance();
  }

  public static SaveHabitInteractorImpl_Factory create() {
    // The holder class defers creating the factory until create() is first called. Class
    // initialization ensures only one factory is ever built.
    return InstanceHolder.INSTANCE;
  }

  public static SaveHabitInteractorImpl newInstance() {
    return new SaveHabitInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final SaveHabitInteractorImpl_Factory INSTANCE = new SaveHabitInteractorImpl_Factory();
  }
}
