package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: get() returns a fresh LetterSendUsersInteractorImpl per call, and create()
 * returns a single factory instance.
 */
public final class LetterSendUsersInteractorImpl_Factory implements Factory<LetterSendUsersInteractorImpl> {
  @Override
  public LetterSendUsersInteractorImpl get() {
    return newInstance();
  }

  public static LetterSendUsersInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LetterSendUsersInteractorImpl newInstance() {
    return new LetterSendUsersInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when create() first touches InstanceHolder; class initialization runs once.
     */
    private static final LetterSendUsersInteractorImpl_Factory INSTANCE = new LetterSendUsersInteractorImpl_Factory();
  }
}
