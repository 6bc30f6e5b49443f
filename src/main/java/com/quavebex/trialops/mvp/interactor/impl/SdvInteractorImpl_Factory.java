/*
 * Dagger factory for SdvInteractorImpl: get and newInstance create a fresh interactor on each
 * call, and create returns a shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SdvInteractorImpl_Factory implements Factory<SdvInteractorImpl> {
  @Override
  public SdvInteractorImpl get() {
    return newInstance();
  }

  public static SdvInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdvInteractorImpl newInstance() {
    return new SdvInteractorImpl();
  }

  /**
   * INSTANCE is built once, when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final SdvInteractorImpl_Factory INSTANCE = new SdvInteractorImpl_Factory();
  }
}
