/*
 * Supplies GetSubjectSaeInteractorImpl to Dagger through one shared factory, created lazily when
 * the nested holder class is first touched by create(). Each get() builds a new interactor, so two
 * calls return two distinct objects.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class GetSubjectSaeInteractorImpl_Factory implements Factory<GetSubjectSaeInteractorImpl> {
  @Override
  public GetSubjectSaeInteractorImpl get() {
    return newInstance();
  }

  public static GetSubjectSaeInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSubjectSaeInteractorImpl newInstance() {
    return new GetSubjectSaeInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final GetSubjectSaeInteractorImpl_Factory INSTANCE = new GetSubjectSaeInteractorImpl_Factory();
  }
}
