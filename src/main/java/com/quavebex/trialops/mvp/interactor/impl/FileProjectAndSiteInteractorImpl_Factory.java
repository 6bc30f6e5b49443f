/*
 * Provides FileProjectAndSiteInteractorImpl through Dagger's Factory interface, sharing one
 * factory from create() and building a fresh interactor on every get().
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class FileProjectAndSiteInteractorImpl_Factory implements Factory<FileProjectAndSiteInteractorImpl> {
  @Override
  public FileProjectAndSiteInteractorImpl get() {
    return newInstance();
  }

  public static FileProjectAndSiteInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileProjectAndSiteInteractorImpl newInstance() {
    return new FileProjectAndSiteInteractorImpl();
  }

  /**
   * Lazy holder: INSTANCE is created once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final FileProjectAndSiteInteractorImpl_Factory INSTANCE = new FileProjectAndSiteInteractorImpl_Factory();
  }
}
