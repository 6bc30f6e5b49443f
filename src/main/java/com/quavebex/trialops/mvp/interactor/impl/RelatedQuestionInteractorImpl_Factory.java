/*
 * Provides RelatedQuestionInteractorImpl for Dagger; get calls newInstance, so no instance is
 * reused, while create always returns the same factory object.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class RelatedQuestionInteractorImpl_Factory implements Factory<RelatedQuestionInteractorImpl> {
  @Override
  public RelatedQuestionInteractorImpl get() {
    return newInstance();
  }

  public static RelatedQuestionInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedQuestionInteractorImpl newInstance() {
    return new RelatedQuestionInteractorImpl();
  }

  /**
   * The holder class is loaded only when create first reads it, so the shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final RelatedQuestionInteractorImpl_Factory INSTANCE = new RelatedQuestionInteractorImpl_Factory();
  }
}
