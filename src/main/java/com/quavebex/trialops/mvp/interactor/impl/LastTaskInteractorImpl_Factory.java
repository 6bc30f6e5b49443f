package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Provides LastTaskInteractorImpl for Dagger through one lazily initialized shared factory. get()
 * always builds a new interactor instead of reusing one.
 */
public final class LastTaskInteractorImpl_Factory implements Factory<LastTaskInteractorImpl> {
  @Override
  public LastTaskInteractorImpl get() {
    return newInstance();
  }

  public static LastTaskInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastTaskInteractorImpl newInstance() {
    return new LastTaskInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final LastTaskInteractorImpl_Factory INSTANCE = new LastTaskInteractorImpl_Factory();
  }
}
