/*
 * Dagger Factory for LetterSendRecordInteractorImpl: get() builds a new interactor each time,
 * while create() returns one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class LetterSendRecordInteractorImpl_Factory implements Factory<LetterSendRecordInteractorImpl> {
  @Override
  public LetterSendRecordInteractorImpl get() {
    return newInstance();
  }

  public static LetterSendRecordInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LetterSendRecordInteractorImpl newInstance() {
    return new LetterSendRecordInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on the first create() call, so every later call
     * returns this same factory.
     */
    private static final LetterSendRecordInteractorImpl_Factory INSTANCE =
        new LetterSendRecordInteractorImpl_Factory();
  }
}
