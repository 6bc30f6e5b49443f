/*
 * Supplies ReplyUpdateInteractorImpl to Dagger: get calls newInstance, so instances are never
 * shared, while create returns one reused factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ReplyUpdateInteractorImpl_Factory implements Factory<ReplyUpdateInteractorImpl> {
  @Override
  public ReplyUpdateInteractorImpl get() {
    return newInstance();
  }

  public static ReplyUpdateInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplyUpdateInteractorImpl newInstance() {
    return new ReplyUpdateInteractorImpl();
  }

  /**
   * Nesting INSTANCE in a holder class makes its creation lazy, happening once on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final ReplyUpdateInteractorImpl_Factory INSTANCE = new ReplyUpdateInteractorImpl_Factory();
  }
}
