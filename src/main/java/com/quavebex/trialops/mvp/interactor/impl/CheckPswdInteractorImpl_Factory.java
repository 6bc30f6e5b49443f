/*
 * Dagger factory for CheckPswdInteractorImpl: one shared factory object, with a fresh interactor
 * per get or newInstance call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CheckPswdInteractorImpl_Factory
    implements Factory<CheckPswdInteractorImpl> {
  @Override
  public CheckPswdInteractorImpl get() {
    return new CheckPswdInteractorImpl();
  }

  public static CheckPswdInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckPswdInteractorImpl newInstance() {
    return new CheckPswdInteractorImpl();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is built lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final CheckPswdInteractorImpl_Factory INSTANCE = new CheckPswdInteractorImpl_Factory();
  }
}
