/*
 * Dagger factory for QueryAdvInteractorImpl: a shared factory comes from create, and a new
 * interactor from each get or newInstance call, since the constructor takes no dependencies.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class QueryAdvInteractorImpl_Factory implements Factory<QueryAdvInteractorImpl> {
  @Override
  public QueryAdvInteractorImpl get() {
    return newInstance();
  }

  public static QueryAdvInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueryAdvInteractorImpl newInstance() {
    return new QueryAdvInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final QueryAdvInteractorImpl_Factory INSTANCE = new QueryAdvInteractorImpl_Factory();
  }
}
