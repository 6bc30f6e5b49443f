/*
 * Dagger factory for MustWriteInteractorImpl: create() hands out a single shared factory held in a
 * nested class, and get() and newInstance() each build a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class MustWriteInteractorImpl_Factory implements Factory<MustWriteInteractorImpl> {
  @Override
  public MustWriteInteractorImpl get() {
    return newInstance();
  }

  public static MustWriteInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MustWriteInteractorImpl newInstance() {
    return new MustWriteInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final MustWriteInteractorImpl_Factory INSTANCE = new MustWriteInteractorImpl_Factory();
  }
}
