/*
 * Supplies FileCompletedInteractorImpl to Dagger through one shared factory, which creates a new
 * interactor on each get().
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class FileCompletedInteractorImpl_Factory implements Factory<FileCompletedInteractorImpl> {
  @Override
  public FileCompletedInteractorImpl get() {
    return newInstance();
  }

  public static FileCompletedInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileCompletedInteractorImpl newInstance() {
    return new FileCompletedInteractorImpl();
  }

  /**
   * Class initialization of this holder builds the single factory the first time create() touches
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FileCompletedInteractorImpl_Factory INSTANCE = new FileCompletedInteractorImpl_Factory();
  }
}
