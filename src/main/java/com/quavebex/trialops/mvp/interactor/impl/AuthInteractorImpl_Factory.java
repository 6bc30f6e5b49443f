/*
 * Dagger factory for AuthInteractorImpl: one shared factory instance, with a fresh interactor for
 * each get or newInstance call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AuthInteractorImpl_Factory implements Factory<AuthInteractorImpl> {
  @Override
  public AuthInteractorImpl get() {
    return new AuthInteractorImpl();
  }

  public static AuthInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInteractorImpl newInstance() {
    return new AuthInteractorImpl();
  }

  /**
   * Nested holder defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AuthInteractorImpl_Factory INSTANCE = new AuthInteractorImpl_Factory();
  }
}
