/*
 * Dagger factory for PaddingInteractorImpl: create() returns a single shared factory held in a
 * nested class, while get() and newInstance() build a new interactor each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PaddingInteractorImpl_Factory implements Factory<PaddingInteractorImpl> {
  @Override
  public PaddingInteractorImpl get() {
    return newInstance();
  }

  public static PaddingInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaddingInteractorImpl newInstance() {
    return new PaddingInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final PaddingInteractorImpl_Factory INSTANCE = new PaddingInteractorImpl_Factory();
  }
}
