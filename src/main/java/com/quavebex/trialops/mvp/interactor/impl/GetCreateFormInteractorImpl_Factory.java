/*
 * Dagger factory for GetCreateFormInteractorImpl. get() and newInstance() produce a new, unshared
 * interactor each time, and create() returns the factory singleton.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class GetCreateFormInteractorImpl_Factory
    implements Factory<GetCreateFormInteractorImpl> {
  @Override
  public GetCreateFormInteractorImpl get() {
    return newInstance();
  }

  public static GetCreateFormInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCreateFormInteractorImpl newInstance() {
    return new GetCreateFormInteractorImpl();
  }

  /**
   * The factory singleton lives in a nested holder, so it is constructed lazily on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final GetCreateFormInteractorImpl_Factory INSTANCE = new GetCreateFormInteractorImpl_Factory();
  }
}
