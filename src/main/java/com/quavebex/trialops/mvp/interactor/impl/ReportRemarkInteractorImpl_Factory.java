/*
 * Supplies ReportRemarkInteractorImpl objects to Dagger. get() builds a fresh interactor on each
 * call, and create() returns one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link ReportRemarkInteractorImpl}
 */
public final class ReportRemarkInteractorImpl_Factory implements Factory<ReportRemarkInteractorImpl> {
  @Override
  public ReportRemarkInteractorImpl get() {
    return newInstance();
  }

  public static ReportRemarkInteractorImpl_Factory create() {
    // InstanceHolder is initialized on the first call to create(), so the factory is built lazily.
    // The JVM runs that initialization at most once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static ReportRemarkInteractorImpl newInstance() {
    return new ReportRemarkInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final ReportRemarkInteractorImpl_Factory INSTANCE = new ReportRemarkInteractorImpl_Factory();
  }
}
