/*
 * Dagger factory for GetSubEntryInteractorImpl. newInstance() and get() create a fresh interactor
 * per call, while create() returns a single lazily built factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class GetSubEntryInteractorImpl_Factory
    implements Factory<GetSubEntryInteractorImpl> {
  @Override
  public GetSubEntryInteractorImpl get() {
    return newInstance();
  }

  public static GetSubEntryInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSubEntryInteractorImpl newInstance() {
    return new GetSubEntryInteractorImpl();
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is constructed exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final GetSubEntryInteractorImpl_Factory INSTANCE = new GetSubEntryInteractorImpl_Factory();
  }
}
