/*
 * Dagger factory that makes a new ApproveHistoryInteractorImpl on every get(). create() always
 * returns one shared factory instance, held in a nested class and initialised on first request.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ApproveHistoryInteractorImpl_Factory implements Factory<ApproveHistoryInteractorImpl> {
  @Override
  public ApproveHistoryInteractorImpl get() {
    return newInstance();
  }

  public static ApproveHistoryInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApproveHistoryInteractorImpl newInstance() {
    return new ApproveHistoryInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final ApproveHistoryInteractorImpl_Factory INSTANCE = new ApproveHistoryInteractorImpl_Factory();
  }
}
