/*
 * Dagger factory for GetSubjectInteractorImpl. get() delegates to newInstance(), which builds a
 * new interactor each time, and create() returns the one shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class GetSubjectInteractorImpl_Factory
    implements Factory<GetSubjectInteractorImpl> {
  @Override
  public GetSubjectInteractorImpl get() {
    return newInstance();
  }

  public static GetSubjectInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSubjectInteractorImpl newInstance() {
    return new GetSubjectInteractorImpl();
  }

  /**
   * Holder idiom: INSTANCE is created lazily, on the first create() call, and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final GetSubjectInteractorImpl_Factory INSTANCE = new GetSubjectInteractorImpl_Factory();
  }
}
