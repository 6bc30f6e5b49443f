/*
 * Provides SaveReplyInteractorImpl for Dagger: get calls newInstance for a new object each time,
 * and create returns one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SaveReplyInteractorImpl_Factory implements Factory<SaveReplyInteractorImpl> {
  @Override
  public SaveReplyInteractorImpl get() {
    return newInstance();
  }

  public static SaveReplyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveReplyInteractorImpl newInstance() {
    return new SaveReplyInteractorImpl();
  }

  /**
   * Class initialisation makes INSTANCE a lazily built, once-only value.
   */
  private static final class InstanceHolder {
    private static final SaveReplyInteractorImpl_Factory INSTANCE = new SaveReplyInteractorImpl_Factory();
  }
}
