/*
 * Yields ReplyReplyInteractorImpl for Dagger; every get builds a new object through newInstance,
 * while create returns the one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ReplyReplyInteractorImpl_Factory implements Factory<ReplyReplyInteractorImpl> {
  @Override
  public ReplyReplyInteractorImpl get() {
    return newInstance();
  }

  public static ReplyReplyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplyReplyInteractorImpl newInstance() {
    return new ReplyReplyInteractorImpl();
  }

  /**
   * The holder class defers building INSTANCE until create first reads it, and class
   * initialization guarantees a single build.
   */
  private static final class InstanceHolder {
    private static final ReplyReplyInteractorImpl_Factory INSTANCE = new ReplyReplyInteractorImpl_Factory();
  }
}
