/*
 * Dagger factory for SiteListInteractorImpl: create returns one shared factory, and get or
 * newInstance builds a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SiteListInteractorImpl_Factory implements Factory<SiteListInteractorImpl> {
  @Override
  public SiteListInteractorImpl get() {
    return newInstance();
  }

  public static SiteListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SiteListInteractorImpl newInstance() {
    return new SiteListInteractorImpl();
  }

  /**
   * The holder pattern defers building INSTANCE until create is first called, and builds it once.
   */
  private static final class InstanceHolder {
    private static final SiteListInteractorImpl_Factory INSTANCE = new SiteListInteractorImpl_Factory();
  }
}
