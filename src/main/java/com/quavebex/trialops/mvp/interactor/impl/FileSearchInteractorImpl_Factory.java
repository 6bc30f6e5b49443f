/*
 * Gives Dagger FileSearchInteractorImpl instances from one lazily held factory; get() and
 * newInstance() construct a new interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class FileSearchInteractorImpl_Factory implements Factory<FileSearchInteractorImpl> {
  @Override
  public FileSearchInteractorImpl get() {
    return newInstance();
  }

  /**
   * Always returns the holder's single INSTANCE.
   */
  public static FileSearchInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileSearchInteractorImpl newInstance() {
    return new FileSearchInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final FileSearchInteractorImpl_Factory INSTANCE = new FileSearchInteractorImpl_Factory();
  }
}
