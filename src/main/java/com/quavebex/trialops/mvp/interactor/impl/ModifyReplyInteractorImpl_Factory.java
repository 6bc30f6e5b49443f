package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: get() builds a new ModifyReplyInteractorImpl per call, and create() returns one
 * shared factory.
 */
public final class ModifyReplyInteractorImpl_Factory implements Factory<ModifyReplyInteractorImpl> {
  @Override
  public ModifyReplyInteractorImpl get() {
    return newInstance();
  }

  public static ModifyReplyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModifyReplyInteractorImpl newInstance() {
    return new ModifyReplyInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, when create() first touches InstanceHolder.
     */
    private static final ModifyReplyInteractorImpl_Factory INSTANCE = new ModifyReplyInteractorImpl_Factory();
  }
}
