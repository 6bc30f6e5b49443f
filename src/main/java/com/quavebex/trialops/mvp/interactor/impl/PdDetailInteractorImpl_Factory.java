/*
 * Dagger factory for PdDetailInteractorImpl: create() returns one shared factory held in a nested
 * class, while get() and newInstance() build a new interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdDetailInteractorImpl_Factory implements Factory<PdDetailInteractorImpl> {
  @Override
  public PdDetailInteractorImpl get() {
    return newInstance();
  }

  public static PdDetailInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdDetailInteractorImpl newInstance() {
    return new PdDetailInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final PdDetailInteractorImpl_Factory INSTANCE = new PdDetailInteractorImpl_Factory();
  }
}
