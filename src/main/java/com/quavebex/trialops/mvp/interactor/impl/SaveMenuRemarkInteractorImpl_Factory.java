/*
 * Dagger factory for SaveMenuRemarkInteractorImpl: get and newInstance each build a fresh
 * interactor, and create hands out one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SaveMenuRemarkInteractorImpl_Factory implements Factory<SaveMenuRemarkInteractorImpl> {
  @Override
  public SaveMenuRemarkInteractorImpl get() {
    return newInstance();
  }

  public static SaveMenuRemarkInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveMenuRemarkInteractorImpl newInstance() {
    return new SaveMenuRemarkInteractorImpl();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final SaveMenuRemarkInteractorImpl_Factory INSTANCE = new SaveMenuRemarkInteractorImpl_Factory();
  }
}
