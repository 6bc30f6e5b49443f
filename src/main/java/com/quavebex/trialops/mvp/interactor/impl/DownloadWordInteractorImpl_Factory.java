/*
 * Gives Dagger DownloadWordInteractorImpl instances through one shared factory, and each get() or
 * newInstance() call returns a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DownloadWordInteractorImpl_Factory
    implements Factory<DownloadWordInteractorImpl> {
  @Override
  public DownloadWordInteractorImpl get() {
    return newInstance();
  }

  public static DownloadWordInteractorImpl_Factory create() {
    // INSTANCE is created only once, when this first call makes the JVM initialize InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static DownloadWordInteractorImpl newInstance() {
    return new DownloadWordInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DownloadWordInteractorImpl_Factory INSTANCE =
        new DownloadWordInteractorImpl_Factory();
  }
}
