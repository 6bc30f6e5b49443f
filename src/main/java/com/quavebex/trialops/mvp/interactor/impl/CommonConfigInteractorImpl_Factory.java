/*
 * Dagger factory for CommonConfigInteractorImpl: the factory is one shared object, and get and
 * newInstance each produce a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CommonConfigInteractorImpl_Factory
    implements Factory<CommonConfigInteractorImpl> {
  @Override
  public CommonConfigInteractorImpl get() {
    return new CommonConfigInteractorImpl();
  }

  public static CommonConfigInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonConfigInteractorImpl newInstance() {
    return new CommonConfigInteractorImpl();
  }

  /**
   * Holder class that defers building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final CommonConfigInteractorImpl_Factory INSTANCE = new CommonConfigInteractorImpl_Factory();
  }
}
