/*
 * Dagger factory for SiteInfoInteractorImpl: a single shared factory comes from create, and every
 * get or newInstance call returns a newly built interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SiteInfoInteractorImpl_Factory implements Factory<SiteInfoInteractorImpl> {
  @Override
  public SiteInfoInteractorImpl get() {
    return newInstance();
  }

  public static SiteInfoInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SiteInfoInteractorImpl newInstance() {
    return new SiteInfoInteractorImpl();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first touched, which happens once.
   */
  private static final class InstanceHolder {
    private static final SiteInfoInteractorImpl_Factory INSTANCE = new SiteInfoInteractorImpl_Factory();
  }
}
