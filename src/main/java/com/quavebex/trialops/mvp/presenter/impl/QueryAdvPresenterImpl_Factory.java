/*
 * Dagger factory for QueryAdvPresenterImpl. Each get asks the stored provider for a query-adv
 * interactor and hands it to newInstance, which calls the injected constructor, so each call makes
 * a new presenter. The static create wraps a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.QueryAdvInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryAdvPresenterImpl_Factory implements Factory<QueryAdvPresenterImpl> {
  private final Provider<QueryAdvInteractorImpl> queryAdvInteractorProvider;

  public QueryAdvPresenterImpl_Factory(
      Provider<QueryAdvInteractorImpl> queryAdvInteractorProvider) {
    this.queryAdvInteractorProvider = queryAdvInteractorProvider;
  }

  @Override
  public QueryAdvPresenterImpl get() {
    // The interactor is fetched from the provider on each call.
    return newInstance(queryAdvInteractorProvider.get());
  }

  public static QueryAdvPresenterImpl_Factory create(
      Provider<QueryAdvInteractorImpl> queryAdvInteractorProvider) {
    return new QueryAdvPresenterImpl_Factory(queryAdvInteractorProvider);
  }

  public static QueryAdvPresenterImpl newInstance(QueryAdvInteractorImpl queryAdvInteractorImpl) {
    return new QueryAdvPresenterImpl(queryAdvInteractorImpl);
  }
}
