package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Provides LetterSendCcsInteractorImpl to Dagger via a single factory held in a lazily initialized
 * holder class. Each get() returns a freshly constructed interactor, so no instance is shared.
 */
public final class LetterSendCcsInteractorImpl_Factory implements Factory<LetterSendCcsInteractorImpl> {
  @Override
  public LetterSendCcsInteractorImpl get() {
    return newInstance();
  }

  public static LetterSendCcsInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LetterSendCcsInteractorImpl newInstance() {
    return new LetterSendCcsInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final LetterSendCcsInteractorImpl_Factory INSTANCE = new LetterSendCcsInteractorImpl_Factory();
  }
}
