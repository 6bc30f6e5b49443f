/*
 * Dagger factory for BannerInteractorImpl: one shared factory, with each get or newInstance
 * yielding a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class BannerInteractorImpl_Factory implements Factory<BannerInteractorImpl> {
  @Override
  public BannerInteractorImpl get() {
    return new BannerInteractorImpl();
  }

  public static BannerInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerInteractorImpl newInstance() {
    return new BannerInteractorImpl();
  }

  /**
   * Builds the shared factory lazily, the first time create touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BannerInteractorImpl_Factory INSTANCE = new BannerInteractorImpl_Factory();
  }
}
