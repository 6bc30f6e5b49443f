/*
 * Supplies RemoveReplyInteractorImpl to Dagger; get and newInstance both yield a new instance, and
 * create returns one factory shared across calls.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class RemoveReplyInteractorImpl_Factory implements Factory<RemoveReplyInteractorImpl> {
  @Override
  public RemoveReplyInteractorImpl get() {
    return newInstance();
  }

  public static RemoveReplyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveReplyInteractorImpl newInstance() {
    return new RemoveReplyInteractorImpl();
  }

  /**
   * INSTANCE lives in a holder class, so it is built on first access and only once.
   */
  private static final class InstanceHolder {
    private static final RemoveReplyInteractorImpl_Factory INSTANCE = new RemoveReplyInteractorImpl_Factory();
  }
}
