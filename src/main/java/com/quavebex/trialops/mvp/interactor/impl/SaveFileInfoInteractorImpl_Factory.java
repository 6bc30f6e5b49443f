/*
 * Supplies SaveFileInfoInteractorImpl objects to Dagger. get() constructs a new interactor per
 * call, and create() returns one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link SaveFileInfoInteractorImpl}
 */
public final class SaveFileInfoInteractorImpl_Factory implements Factory<SaveFileInfoInteractorImpl> {
  @Override
  public SaveFileInfoInteractorImpl get() {
    return newInstance();
  }

  public static SaveFileInfoInteractorImpl_Factory create() {
    // The shared factory is created when InstanceHolder is first loaded, which happens on the
    // first create() call. The JVM does this only once.
    return InstanceHolder.INSTANCE;
  }

  public static SaveFileInfoInteractorImpl newInstance() {
    return new SaveFileInfoInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final SaveFileInfoInteractorImpl_Factory INSTANCE = new SaveFileInfoInteractorImpl_Factory();
  }
}
