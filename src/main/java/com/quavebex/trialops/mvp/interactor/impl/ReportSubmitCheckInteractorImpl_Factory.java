/*
 * Supplies ReportSubmitCheckInteractorImpl objects to Dagger. Each get() call constructs a new
 * interactor, and create() always returns the same factory object.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * A dagger factory for {@link ReportSubmitCheckInteractorImpl}
 */
public final class ReportSubmitCheckInteractorImpl_Factory implements Factory<ReportSubmitCheckInteractorImpl> {
  @Override
  public ReportSubmitCheckInteractorImpl get() {
    return newInstance();
  }

  public static ReportSubmitCheckInteractorImpl_Factory create() {
    // The nested holder delays building the shared factory until create() is first called. Class
    // initialization guarantees it is built only once.
    return InstanceHolder.INSTANCE;
  }

  public static ReportSubmitCheckInteractorImpl newInstance() {
    return new ReportSubmitCheckInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final ReportSubmitCheckInteractorImpl_Factory INSTANCE = new ReportSubmitCheckInteractorImpl_Factory();
  }
}
