/*
 * Supplies RelatedQuestionPresenterImpl objects to Dagger. get draws a
 * RelatedQuestionInteractorImpl from the stored Provider and hands it to newInstance, which calls
 * the injected constructor, so each get yields a separate presenter; create is the static entry
 * that wraps a provider in a factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.RelatedQuestionInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedQuestionPresenterImpl_Factory implements Factory<RelatedQuestionPresenterImpl> {
  private final Provider<RelatedQuestionInteractorImpl> relatedQuestionInteractorProvider;

  public RelatedQuestionPresenterImpl_Factory(Provider<RelatedQuestionInteractorImpl> relatedQuestionInteractorProvider) {
    
    this.relatedQuestionInteractorProvider = relatedQuestionInteractorProvider;
  }

  @Override
  public RelatedQuestionPresenterImpl get() {  
    // Each get asks the provider again, so that provider's scope decides whether presenters share
    // one interactor.
    return newInstance(relatedQuestionInteractorProvider.get());
  }

  public static RelatedQuestionPresenterImpl_Factory create(Provider<RelatedQuestionInteractorImpl> relatedQuestionInteractorProvider) {  
    return new RelatedQuestionPresenterImpl_Factory(relatedQuestionInteractorProvider);
  }

  public static RelatedQuestionPresenterImpl newInstance(RelatedQuestionInteractorImpl relatedQuestionInteractor) {  
    return new RelatedQuestionPresenterImpl(relatedQuestionInteractor);
  }
}
