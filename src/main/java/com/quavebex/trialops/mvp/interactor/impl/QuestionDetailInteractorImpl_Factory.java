/*
 * Creates QuestionDetailInteractorImpl for Dagger. The factory is a singleton kept in a holder
 * class and built on first access through create, while get returns a new interactor from
 * newInstance on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class QuestionDetailInteractorImpl_Factory implements Factory<QuestionDetailInteractorImpl> {
  @Override
  public QuestionDetailInteractorImpl get() {
    return newInstance();
  }

  public static QuestionDetailInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionDetailInteractorImpl newInstance() {
    return new QuestionDetailInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final QuestionDetailInteractorImpl_Factory INSTANCE = new QuestionDetailInteractorImpl_Factory();
  }
}
