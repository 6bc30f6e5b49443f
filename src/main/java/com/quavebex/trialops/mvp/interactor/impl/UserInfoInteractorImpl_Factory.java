/*
 * Supplies UserInfoInteractorImpl objects through Dagger's Factory interface, using one shared
 * factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class UserInfoInteractorImpl_Factory implements Factory<UserInfoInteractorImpl> {
  @Override
  public UserInfoInteractorImpl get() {
    return newInstance();
  }

  public static UserInfoInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInfoInteractorImpl newInstance() {
    return new UserInfoInteractorImpl();
  }

  /**
   * The JVM initializes this holder the first time INSTANCE is read, so create() builds the
   * factory once and then returns that same object.
   */
  private static final class InstanceHolder {
    private static final UserInfoInteractorImpl_Factory INSTANCE = new UserInfoInteractorImpl_Factory();
  }
}
