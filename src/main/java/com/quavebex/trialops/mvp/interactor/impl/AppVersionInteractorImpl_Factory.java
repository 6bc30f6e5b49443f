/*
 * Dagger factory producing a fresh AppVersionInteractorImpl per get(). create() returns a single
 * shared factory, created lazily through the nested holder.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AppVersionInteractorImpl_Factory implements Factory<AppVersionInteractorImpl> {
  @Override
  public AppVersionInteractorImpl get() {
    return newInstance();
  }

  public static AppVersionInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionInteractorImpl newInstance() {
    return new AppVersionInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AppVersionInteractorImpl_Factory INSTANCE = new AppVersionInteractorImpl_Factory();
  }
}
