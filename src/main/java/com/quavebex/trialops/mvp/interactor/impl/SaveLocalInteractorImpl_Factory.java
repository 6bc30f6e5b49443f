/*
 * Supplies SaveLocalInteractorImpl to Dagger: get delegates to newInstance, so every request
 * yields a new object, while create always returns the one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SaveLocalInteractorImpl_Factory implements Factory<SaveLocalInteractorImpl> {
  @Override
  public SaveLocalInteractorImpl get() {
    return newInstance();
  }

  public static SaveLocalInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveLocalInteractorImpl newInstance() {
    return new SaveLocalInteractorImpl();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final SaveLocalInteractorImpl_Factory INSTANCE =
        new SaveLocalInteractorImpl_Factory();
  }
}
