/*
 * Supplies QueryQuestionPresenterImpl objects to Dagger. get pulls a QueryTypeInteractorImpl from
 * the stored Provider and builds a new presenter each time, create wraps a provider in a factory,
 * and newInstance calls the presenter's constructor directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.QueryTypeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryQuestionPresenterImpl_Factory implements Factory<QueryQuestionPresenterImpl> {
  private final Provider<QueryTypeInteractorImpl> queryTypeInteractorProvider;

  public QueryQuestionPresenterImpl_Factory(Provider<QueryTypeInteractorImpl> queryTypeInteractorProvider) {
    
    this.queryTypeInteractorProvider = queryTypeInteractorProvider;
  }

  @Override
  public QueryQuestionPresenterImpl get() {  
    // The provider is asked again on every get, so the provider's own scope decides whether
    // presenters share one interactor.
    return newInstance(queryTypeInteractorProvider.get());
  }

  public static QueryQuestionPresenterImpl_Factory create(Provider<QueryTypeInteractorImpl> queryTypeInteractorProvider) {  
    return new QueryQuestionPresenterImpl_Factory(queryTypeInteractorProvider);
  }

  public static QueryQuestionPresenterImpl newInstance(QueryTypeInteractorImpl queryTypeInteractor) {  
    return new QueryQuestionPresenterImpl(queryTypeInteractor);
  }
}
