/*
 * Dagger factory for FileInfoInteractorImpl: a single lazily created factory instance, reached
 * through create(), makes a new interactor on every get() or newInstance() call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class FileInfoInteractorImpl_Factory implements Factory<FileInfoInteractorImpl> {
  @Override
  public FileInfoInteractorImpl get() {
    return newInstance();
  }

  public static FileInfoInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No caching.
   */
  public static FileInfoInteractorImpl newInstance() {
    return new FileInfoInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final FileInfoInteractorImpl_Factory INSTANCE = new FileInfoInteractorImpl_Factory();
  }
}
