/*
 * Dagger factory for ForgetPasswordInteractorImpl. Each get() returns a newly constructed
 * interactor via newInstance(), and create() always returns the same factory object.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ForgetPasswordInteractorImpl_Factory
    implements Factory<ForgetPasswordInteractorImpl> {
  @Override
  public ForgetPasswordInteractorImpl get() {
    return newInstance();
  }

  public static ForgetPasswordInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgetPasswordInteractorImpl newInstance() {
    return new ForgetPasswordInteractorImpl();
  }

  /**
   * Holder-class idiom: INSTANCE is built once, when create() first forces this class to
   * initialize.
   */
  private static final class InstanceHolder {
    private static final ForgetPasswordInteractorImpl_Factory INSTANCE = new ForgetPasswordInteractorImpl_Factory();
  }
}
