/*
 * Dagger factory for NextNodeInteractorImpl: create() gives out one shared factory from a nested
 * holder, and get() and newInstance() return a new interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class NextNodeInteractorImpl_Factory implements Factory<NextNodeInteractorImpl> {
  @Override
  public NextNodeInteractorImpl get() {
    return newInstance();
  }

  public static NextNodeInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextNodeInteractorImpl newInstance() {
    return new NextNodeInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final NextNodeInteractorImpl_Factory INSTANCE = new NextNodeInteractorImpl_Factory();
  }
}
