/*
 * Dagger factory for SaveSdvInteractorImpl: each get or newInstance call creates a new interactor,
 * while create returns a single shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SaveSdvInteractorImpl_Factory implements Factory<SaveSdvInteractorImpl> {
  @Override
  public SaveSdvInteractorImpl get() {
    return newInstance();
  }

  public static SaveSdvInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveSdvInteractorImpl newInstance() {
    return new SaveSdvInteractorImpl();
  }

  /**
   * Built on the first create call and never replaced.
   */
  private static final class InstanceHolder {
    private static final SaveSdvInteractorImpl_Factory INSTANCE = new SaveSdvInteractorImpl_Factory();
  }
}
