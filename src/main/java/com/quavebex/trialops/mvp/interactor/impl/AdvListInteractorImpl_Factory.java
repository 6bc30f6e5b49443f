/*
 * Factory that constructs a new AdvListInteractorImpl for every get() call. create() always
 * returns the same factory object, which its holder class initialises lazily.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AdvListInteractorImpl_Factory implements Factory<AdvListInteractorImpl> {
  @Override
  public AdvListInteractorImpl get() {
    return newInstance();
  }

  public static AdvListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvListInteractorImpl newInstance() {
    return new AdvListInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AdvListInteractorImpl_Factory INSTANCE = new AdvListInteractorImpl_Factory();
  }
}
