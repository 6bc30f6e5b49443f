/*
 * Dagger factory for FolderListInteractorImpl. newInstance() constructs a new interactor on every
 * call, get() delegates to it, and create() returns a single cached factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class FolderListInteractorImpl_Factory
    implements Factory<FolderListInteractorImpl> {
  @Override
  public FolderListInteractorImpl get() {
    return newInstance();
  }

  public static FolderListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FolderListInteractorImpl newInstance() {
    return new FolderListInteractorImpl();
  }

  /**
   * Lazily built singleton: the JVM initializes this holder, and thus INSTANCE, only on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final FolderListInteractorImpl_Factory INSTANCE = new FolderListInteractorImpl_Factory();
  }
}
