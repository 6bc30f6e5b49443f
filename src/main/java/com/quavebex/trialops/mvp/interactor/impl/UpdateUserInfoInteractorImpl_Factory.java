package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Supplies UpdateUserInfoInteractorImpl for injection; create shares one factory, and every get
 * makes a fresh interactor.
 */
public final class UpdateUserInfoInteractorImpl_Factory implements Factory<UpdateUserInfoInteractorImpl> {
  @Override
  public UpdateUserInfoInteractorImpl get() {
    return newInstance();
  }

  public static UpdateUserInfoInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateUserInfoInteractorImpl newInstance() {
    return new UpdateUserInfoInteractorImpl();
  }

  /**
   * Class initialization of this holder creates the shared factory once, on first access.
   */
  private static final class InstanceHolder {
    private static final UpdateUserInfoInteractorImpl_Factory INSTANCE = new UpdateUserInfoInteractorImpl_Factory();
  }
}
