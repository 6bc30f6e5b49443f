/*
 * Creates ReplyDeleteInteractorImpl for Dagger: get delegates to newInstance for a new object per
 * call, and create returns a single shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ReplyDeleteInteractorImpl_Factory implements Factory<ReplyDeleteInteractorImpl> {
  @Override
  public ReplyDeleteInteractorImpl get() {
    return newInstance();
  }

  public static ReplyDeleteInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplyDeleteInteractorImpl newInstance() {
    return new ReplyDeleteInteractorImpl();
  }

  /**
   * Initialization-on-demand holder: the JVM builds INSTANCE once, when create first touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final ReplyDeleteInteractorImpl_Factory INSTANCE = new ReplyDeleteInteractorImpl_Factory();
  }
}
