/*
 * Supplies SaeNoInteractorImpl objects to Dagger. Each get() builds a new interactor, and create()
 * returns the one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link SaeNoInteractorImpl}
 */
public final class SaeNoInteractorImpl_Factory implements Factory<SaeNoInteractorImpl> {
  @Override
  public SaeNoInteractorImpl get() {
    return newInstance();
  }

  public static SaeNoInteractorImpl_Factory create() {
    // The holder idiom creates the shared factory on the first create() call. The JVM guarantees
    // that creation happens once.
    return InstanceHolder.INSTANCE;
  }

  public static SaeNoInteractorImpl newInstance() {
    return new SaeNoInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final SaeNoInteractorImpl_Factory INSTANCE = new SaeNoInteractorImpl_Factory();
  }
}
