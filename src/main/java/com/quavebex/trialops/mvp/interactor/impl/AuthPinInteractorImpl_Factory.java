/*
 * Dagger factory for AuthPinInteractorImpl: create returns one shared factory, while get and
 * newInstance build a new interactor each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AuthPinInteractorImpl_Factory
    implements Factory<AuthPinInteractorImpl> {
  @Override
  public AuthPinInteractorImpl get() {
    return new AuthPinInteractorImpl();
  }

  public static AuthPinInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthPinInteractorImpl newInstance() {
    return new AuthPinInteractorImpl();
  }

  /**
   * The holder class is initialized on first access, which makes INSTANCE a lazily built single
   * object.
   */
  private static final class InstanceHolder {
    private static final AuthPinInteractorImpl_Factory INSTANCE = new AuthPinInteractorImpl_Factory();
  }
}
