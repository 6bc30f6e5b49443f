/*
 * Dagger factory that creates CreateFileLackInteractorImpl with its empty constructor. create()
 * always returns the same lazily initialized factory, while each get() yields a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CreateFileLackInteractorImpl_Factory implements Factory<CreateFileLackInteractorImpl> {
  
  
  @Override
  public CreateFileLackInteractorImpl get() {
    return newInstance();
  }

  public static CreateFileLackInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateFileLackInteractorImpl newInstance() {
    return new CreateFileLackInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to the holder, so the factory is built once and thread-safely.
     */
    private static final CreateFileLackInteractorImpl_Factory INSTANCE =
        new CreateFileLackInteractorImpl_Factory();
  }
}
