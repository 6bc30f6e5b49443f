/*
 * Builds RemarkDetailInteractorImpl for Dagger: each get goes through newInstance for a new
 * object, and create returns one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class RemarkDetailInteractorImpl_Factory implements Factory<RemarkDetailInteractorImpl> {
  @Override
  public RemarkDetailInteractorImpl get() {
    return newInstance();
  }

  public static RemarkDetailInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemarkDetailInteractorImpl newInstance() {
    return new RemarkDetailInteractorImpl();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call and reused afterward, relying on
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final RemarkDetailInteractorImpl_Factory INSTANCE = new RemarkDetailInteractorImpl_Factory();
  }
}
