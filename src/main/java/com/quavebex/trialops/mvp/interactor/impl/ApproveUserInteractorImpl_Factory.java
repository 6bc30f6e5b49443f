/*
 * Dagger provider for ApproveUserInteractorImpl: create hands out one shared factory, and get or
 * newInstance constructs a new interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ApproveUserInteractorImpl_Factory
    implements Factory<ApproveUserInteractorImpl> {
  @Override
  public ApproveUserInteractorImpl get() {
    return new ApproveUserInteractorImpl();
  }

  public static ApproveUserInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApproveUserInteractorImpl newInstance() {
    return new ApproveUserInteractorImpl();
  }

  /**
   * The lazy holder builds the single factory the first time create is called, not when the outer
   * class loads.
   */
  private static final class InstanceHolder {
    private static final ApproveUserInteractorImpl_Factory INSTANCE = new ApproveUserInteractorImpl_Factory();
  }
}
