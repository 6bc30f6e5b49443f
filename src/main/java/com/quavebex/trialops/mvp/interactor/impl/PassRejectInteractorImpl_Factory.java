/*
 * Dagger factory for PassRejectInteractorImpl: create() returns one shared factory from a nested
 * holder class, and get() and newInstance() build a fresh interactor with the empty constructor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PassRejectInteractorImpl_Factory implements Factory<PassRejectInteractorImpl> {
  @Override
  public PassRejectInteractorImpl get() {
    return newInstance();
  }

  public static PassRejectInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassRejectInteractorImpl newInstance() {
    return new PassRejectInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final PassRejectInteractorImpl_Factory INSTANCE = new PassRejectInteractorImpl_Factory();
  }
}
