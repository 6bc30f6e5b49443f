package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Supplies UpdateAdvListInteractorImpl for injection: one shared factory from create, a new
 * interactor from every get or newInstance call.
 */
public final class UpdateAdvListInteractorImpl_Factory implements Factory<UpdateAdvListInteractorImpl> {
  @Override
  public UpdateAdvListInteractorImpl get() {
    return newInstance();
  }

  public static UpdateAdvListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateAdvListInteractorImpl newInstance() {
    return new UpdateAdvListInteractorImpl();
  }

  /**
   * Holding the instance in a nested class makes its creation lazy and done once.
   */
  private static final class InstanceHolder {
    private static final UpdateAdvListInteractorImpl_Factory INSTANCE = new UpdateAdvListInteractorImpl_Factory();
  }
}
