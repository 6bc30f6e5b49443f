/*
 * Supplies QuestionInitInteractorImpl to Dagger: get delegates to newInstance, so each call yields
 * a fresh instance, while create hands out one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class QuestionInitInteractorImpl_Factory implements Factory<QuestionInitInteractorImpl> {
  @Override
  public QuestionInitInteractorImpl get() {
    return newInstance();
  }

  public static QuestionInitInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionInitInteractorImpl newInstance() {
    return new QuestionInitInteractorImpl();
  }

  /**
   * The nested holder class is initialized only on first access, giving a lazy, thread-safe single
   * factory.
   */
  private static final class InstanceHolder {
    private static final QuestionInitInteractorImpl_Factory INSTANCE = new QuestionInitInteractorImpl_Factory();
  }
}
