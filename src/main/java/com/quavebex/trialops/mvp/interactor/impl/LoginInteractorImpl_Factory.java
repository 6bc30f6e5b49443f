package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: get() returns a new LoginInteractorImpl on each call, and create() returns one
 * shared factory.
 */
public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  @Override
  public LoginInteractorImpl get() {
    return newInstance();
  }

  public static LoginInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginInteractorImpl newInstance() {
    return new LoginInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * InstanceHolder is initialized once, on the first create(), which fixes this single instance.
     */
    private static final LoginInteractorImpl_Factory INSTANCE = new LoginInteractorImpl_Factory();
  }
}
