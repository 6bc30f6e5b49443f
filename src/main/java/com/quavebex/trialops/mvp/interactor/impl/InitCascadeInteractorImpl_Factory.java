package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Hands out InitCascadeInteractorImpl for Dagger from a single factory held in a lazily loaded
 * holder class. Every get() call runs the no-argument constructor, so no interactor instance is
 * shared.
 */
public final class InitCascadeInteractorImpl_Factory implements Factory<InitCascadeInteractorImpl> {
  @Override
  public InitCascadeInteractorImpl get() {
    return newInstance();
  }

  public static InitCascadeInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitCascadeInteractorImpl newInstance() {
    return new InitCascadeInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final InitCascadeInteractorImpl_Factory INSTANCE = new InitCascadeInteractorImpl_Factory();
  }
}
