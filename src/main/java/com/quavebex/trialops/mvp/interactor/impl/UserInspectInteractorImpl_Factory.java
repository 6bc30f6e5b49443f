/*
 * Dagger Factory for UserInspectInteractorImpl, giving a fresh interactor on each get().
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class UserInspectInteractorImpl_Factory implements Factory<UserInspectInteractorImpl> {
  /**
   * get() and newInstance() both produce a new object each time, so injections never share an
   * interactor through this factory.
   */
  @Override
  public UserInspectInteractorImpl get() {
    return newInstance();
  }

  public static UserInspectInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInspectInteractorImpl newInstance() {
    return new UserInspectInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final UserInspectInteractorImpl_Factory INSTANCE = new UserInspectInteractorImpl_Factory();
  }
}
