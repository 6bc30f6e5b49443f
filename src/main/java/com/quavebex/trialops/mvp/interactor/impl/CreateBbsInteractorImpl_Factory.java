/*
 * Dagger factory for CreateBbsInteractorImpl. create() returns one lazily built shared factory,
 * and get() and newInstance() construct a fresh interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CreateBbsInteractorImpl_Factory implements Factory<CreateBbsInteractorImpl> {
  
  
  @Override
  public CreateBbsInteractorImpl get() {
    return newInstance();
  }

  public static CreateBbsInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateBbsInteractorImpl newInstance() {
    return new CreateBbsInteractorImpl();
  }

  /**
   * The nested class defers building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CreateBbsInteractorImpl_Factory INSTANCE =
        new CreateBbsInteractorImpl_Factory();
  }
}
