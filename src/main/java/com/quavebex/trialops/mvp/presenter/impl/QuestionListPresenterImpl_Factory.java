/*
 * Supplies QuestionListPresenterImpl objects to Dagger. get takes a QuestionListInteractorImpl
 * from the stored Provider and gives it to newInstance, which calls the injected constructor, so
 * every get builds a new presenter; create wraps a provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.QuestionListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionListPresenterImpl_Factory implements Factory<QuestionListPresenterImpl> {
  private final Provider<QuestionListInteractorImpl> questionListInteractorProvider;

  public QuestionListPresenterImpl_Factory(Provider<QuestionListInteractorImpl> questionListInteractorProvider) {
    
    this.questionListInteractorProvider = questionListInteractorProvider;
  }

  @Override
  public QuestionListPresenterImpl get() {  
    // The provider is queried on each get, and its scope decides whether the interactor is shared
    // between presenters.
    return newInstance(questionListInteractorProvider.get());
  }

  public static QuestionListPresenterImpl_Factory create(Provider<QuestionListInteractorImpl> questionListInteractorProvider) {  
    return new QuestionListPresenterImpl_Factory(questionListInteractorProvider);
  }

  public static QuestionListPresenterImpl newInstance(QuestionListInteractorImpl questionListInteractor) {  
    return new QuestionListPresenterImpl(questionListInteractor);
  }
}
