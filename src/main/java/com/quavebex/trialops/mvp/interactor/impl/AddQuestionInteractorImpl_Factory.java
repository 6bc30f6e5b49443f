/*
 * Dagger factory whose get() always builds a fresh AddQuestionInteractorImpl, while create()
 * returns one shared factory held in a lazily loaded nested class.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AddQuestionInteractorImpl_Factory implements Factory<AddQuestionInteractorImpl> {
  @Override
  public AddQuestionInteractorImpl get() {
    return newInstance();
  }

  public static AddQuestionInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddQuestionInteractorImpl newInstance() {
    return new AddQuestionInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AddQuestionInteractorImpl_Factory INSTANCE = new AddQuestionInteractorImpl_Factory();
  }
}
