/*
 * Supplies FilePropertyInteractorImpl objects for Dagger: create() hands back one shared factory,
 * and get() returns a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class FilePropertyInteractorImpl_Factory implements Factory<FilePropertyInteractorImpl> {
  @Override
  public FilePropertyInteractorImpl get() {
    return newInstance();
  }

  public static FilePropertyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the no-argument constructor; nothing is reused.
   */
  public static FilePropertyInteractorImpl newInstance() {
    return new FilePropertyInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final FilePropertyInteractorImpl_Factory INSTANCE = new FilePropertyInteractorImpl_Factory();
  }
}
