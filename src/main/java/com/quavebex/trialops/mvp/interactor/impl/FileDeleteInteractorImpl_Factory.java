/*
 * Gives Dagger FileDeleteInteractorImpl objects: create() returns one shared factory, and get()
 * delegates to newInstance(), which builds a new interactor with the no-argument constructor each
 * time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class FileDeleteInteractorImpl_Factory implements Factory<FileDeleteInteractorImpl> {
  @Override
  public FileDeleteInteractorImpl get() {
    return newInstance();
  }

  /**
   * Returns the same factory object to every caller.
   */
  public static FileDeleteInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileDeleteInteractorImpl newInstance() {
    return new FileDeleteInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final FileDeleteInteractorImpl_Factory INSTANCE = new FileDeleteInteractorImpl_Factory();
  }
}
