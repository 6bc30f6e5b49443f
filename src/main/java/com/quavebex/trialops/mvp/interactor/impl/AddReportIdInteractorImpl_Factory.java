/*
 * Dagger provider that returns a new AddReportIdInteractorImpl on each get(). The factory returned
 * by create() is a single instance, built when the holder class is first touched.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AddReportIdInteractorImpl_Factory implements Factory<AddReportIdInteractorImpl> {
  @Override
  public AddReportIdInteractorImpl get() {
    return newInstance();
  }

  public static AddReportIdInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddReportIdInteractorImpl newInstance() {
    return new AddReportIdInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AddReportIdInteractorImpl_Factory INSTANCE = new AddReportIdInteractorImpl_Factory();
  }
}
