/*
 * Gives Dagger SaveVisitInteractorImpl objects: get and newInstance construct a new one per call,
 * and create returns one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SaveVisitInteractorImpl_Factory implements Factory<SaveVisitInteractorImpl> {
  @Override
  public SaveVisitInteractorImpl get() {
    return newInstance();
  }

  public static SaveVisitInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveVisitInteractorImpl newInstance() {
    return new SaveVisitInteractorImpl();
  }

  /**
   * Holder idiom: the factory is created once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final SaveVisitInteractorImpl_Factory INSTANCE = new SaveVisitInteractorImpl_Factory();
  }
}
