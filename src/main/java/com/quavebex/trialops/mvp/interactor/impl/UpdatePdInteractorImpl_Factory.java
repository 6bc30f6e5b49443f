package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Supplies UpdatePdInteractorImpl for injection: the factory is shared, and each get makes a new
 * interactor.
 */
public final class UpdatePdInteractorImpl_Factory implements Factory<UpdatePdInteractorImpl> {
  @Override
  public UpdatePdInteractorImpl get() {
    return newInstance();
  }

  public static UpdatePdInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdatePdInteractorImpl newInstance() {
    return new UpdatePdInteractorImpl();
  }

  /**
   * Lazily creates the single factory on first access.
   */
  private static final class InstanceHolder {
    private static final UpdatePdInteractorImpl_Factory INSTANCE = new UpdatePdInteractorImpl_Factory();
  }
}
