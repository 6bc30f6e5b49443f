/*
 * Dagger factory for GetLetterInteractorImpl. get() returns a new interactor built by
 * newInstance(), and create() returns the same factory every time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class GetLetterInteractorImpl_Factory
    implements Factory<GetLetterInteractorImpl> {
  @Override
  public GetLetterInteractorImpl get() {
    return newInstance();
  }

  public static GetLetterInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLetterInteractorImpl newInstance() {
    return new GetLetterInteractorImpl();
  }

  /**
   * Lazy holder: the shared factory is built on the first create() call and not before.
   */
  private static final class InstanceHolder {
    private static final GetLetterInteractorImpl_Factory INSTANCE = new GetLetterInteractorImpl_Factory();
  }
}
