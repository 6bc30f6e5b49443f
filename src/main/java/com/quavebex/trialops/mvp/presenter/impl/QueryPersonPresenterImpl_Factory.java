package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.QueryPersonInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QueryPersonPresenterImpl. On each get, it takes a query-person interactor
 * from the stored provider and builds a new presenter via newInstance, which calls the injected
 * constructor. The static create builds a factory around a provider.
 */
public final class QueryPersonPresenterImpl_Factory implements Factory<QueryPersonPresenterImpl> {
  private final Provider<QueryPersonInteractorImpl> queryPersonInteractorProvider;

  public QueryPersonPresenterImpl_Factory(
      Provider<QueryPersonInteractorImpl> queryPersonInteractorProvider) {
    this.queryPersonInteractorProvider = queryPersonInteractorProvider;
  }

  @Override
  public QueryPersonPresenterImpl get() {
    // Because newInstance always constructs, every call returns a separate presenter.
    return newInstance(queryPersonInteractorProvider.get());
  }

  public static QueryPersonPresenterImpl_Factory create(
      Provider<QueryPersonInteractorImpl> queryPersonInteractorProvider) {
    return new QueryPersonPresenterImpl_Factory(queryPersonInteractorProvider);
  }

  public static QueryPersonPresenterImpl newInstance(
      QueryPersonInteractorImpl queryPersonInteractorImpl) {
    return new QueryPersonPresenterImpl(queryPersonInteractorImpl);
  }
}
