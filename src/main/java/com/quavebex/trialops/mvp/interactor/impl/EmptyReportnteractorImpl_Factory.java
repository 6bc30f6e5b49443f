/*
 * Dagger Factory for EmptyReportnteractorImpl: create() gives one shared factory, and get() or
 * newInstance() builds a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EmptyReportnteractorImpl_Factory implements Factory<EmptyReportnteractorImpl> {
  @Override
  public EmptyReportnteractorImpl get() {
    // No caching: every get() makes a new interactor.
    return newInstance();
  }

  public static EmptyReportnteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyReportnteractorImpl newInstance() {
    return new EmptyReportnteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Lazily created the first time InstanceHolder is loaded through create().
     */
    private static final EmptyReportnteractorImpl_Factory INSTANCE = new EmptyReportnteractorImpl_Factory();
  }
}
