package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Provides UpdateQuestionInteractorImpl for injection; create shares one factory, while get and
 * newInstance each build a new interactor.
 */
public final class UpdateQuestionInteractorImpl_Factory implements Factory<UpdateQuestionInteractorImpl> {
  @Override
  public UpdateQuestionInteractorImpl get() {
    return newInstance();
  }

  public static UpdateQuestionInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateQuestionInteractorImpl newInstance() {
    return new UpdateQuestionInteractorImpl();
  }

  /**
   * The nested holder makes the shared factory only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final UpdateQuestionInteractorImpl_Factory INSTANCE = new UpdateQuestionInteractorImpl_Factory();
  }
}
