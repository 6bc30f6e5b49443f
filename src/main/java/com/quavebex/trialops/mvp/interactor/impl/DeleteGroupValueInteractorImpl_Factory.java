/*
 * Dagger factory that builds DeleteGroupValueInteractorImpl with its empty constructor. create()
 * returns one shared, lazily created factory, and get() produces a new interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DeleteGroupValueInteractorImpl_Factory implements Factory<DeleteGroupValueInteractorImpl> {
  
  
  @Override
  public DeleteGroupValueInteractorImpl get() {
    return newInstance();
  }

  public static DeleteGroupValueInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteGroupValueInteractorImpl newInstance() {
    return new DeleteGroupValueInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the shared factory until create() first reads INSTANCE.
     */
    private static final DeleteGroupValueInteractorImpl_Factory INSTANCE =
        new DeleteGroupValueInteractorImpl_Factory();
  }
}
