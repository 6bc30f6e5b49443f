/*
 * Hands DeleteQuestionInteractorImpl to Dagger through a single shared factory, and get() and
 * newInstance() create a new interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DeleteQuestionInteractorImpl_Factory
    implements Factory<DeleteQuestionInteractorImpl> {
  @Override
  public DeleteQuestionInteractorImpl get() {
    return newInstance();
  }

  public static DeleteQuestionInteractorImpl_Factory create() {
    // INSTANCE is built once, when the JVM first initializes InstanceHolder here.
    return InstanceHolder.INSTANCE;
  }

  public static DeleteQuestionInteractorImpl newInstance() {
    return new DeleteQuestionInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DeleteQuestionInteractorImpl_Factory INSTANCE =
        new DeleteQuestionInteractorImpl_Factory();
  }
}
