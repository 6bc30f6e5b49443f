/*
 * Dagger factory for QueryTypeInteractorImpl; InstanceHolder defers creating the single factory
 * until create is first called, and get produces a new interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class QueryTypeInteractorImpl_Factory implements Factory<QueryTypeInteractorImpl> {
  @Override
  public QueryTypeInteractorImpl get() {
    return newInstance();
  }

  public static QueryTypeInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueryTypeInteractorImpl newInstance() {
    return new QueryTypeInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final QueryTypeInteractorImpl_Factory INSTANCE = new QueryTypeInteractorImpl_Factory();
  }
}
