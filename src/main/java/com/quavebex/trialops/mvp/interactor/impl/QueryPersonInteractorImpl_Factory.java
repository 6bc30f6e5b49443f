/*
 * Provides QueryPersonInteractorImpl to Dagger. create returns the lazily initialized singleton
 * factory; get calls newInstance, which builds a new interactor every time because nothing is
 * cached.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class QueryPersonInteractorImpl_Factory implements Factory<QueryPersonInteractorImpl> {
  @Override
  public QueryPersonInteractorImpl get() {
    return newInstance();
  }

  public static QueryPersonInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueryPersonInteractorImpl newInstance() {
    return new QueryPersonInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final QueryPersonInteractorImpl_Factory INSTANCE = new QueryPersonInteractorImpl_Factory();
  }
}
