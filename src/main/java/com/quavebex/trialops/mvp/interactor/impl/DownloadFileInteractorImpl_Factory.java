/*
 * Supplies DownloadFileInteractorImpl to Dagger through one shared factory, and get() and
 * newInstance() build a new interactor every time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DownloadFileInteractorImpl_Factory
    implements Factory<DownloadFileInteractorImpl> {
  @Override
  public DownloadFileInteractorImpl get() {
    return newInstance();
  }

  public static DownloadFileInteractorImpl_Factory create() {
    // On the first call the JVM initializes InstanceHolder, and that creates the one shared
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static DownloadFileInteractorImpl newInstance() {
    return new DownloadFileInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DownloadFileInteractorImpl_Factory INSTANCE =
        new DownloadFileInteractorImpl_Factory();
  }
}
