/*
 * Dagger factory for RemoveRemarkInteractorImpl; get returns newInstance, a fresh object per call,
 * while the factory itself is a single shared object from create.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class RemoveRemarkInteractorImpl_Factory implements Factory<RemoveRemarkInteractorImpl> {
  @Override
  public RemoveRemarkInteractorImpl get() {
    return newInstance();
  }

  public static RemoveRemarkInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveRemarkInteractorImpl newInstance() {
    return new RemoveRemarkInteractorImpl();
  }

  /**
   * The nested class keeps INSTANCE uncreated until first use, and JVM class initialization runs
   * it once.
   */
  private static final class InstanceHolder {
    private static final RemoveRemarkInteractorImpl_Factory INSTANCE = new RemoveRemarkInteractorImpl_Factory();
  }
}
