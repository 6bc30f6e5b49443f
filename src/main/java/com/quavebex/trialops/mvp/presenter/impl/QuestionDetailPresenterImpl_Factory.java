/*
 * Supplies QuestionDetailPresenterImpl objects to Dagger. get takes a QuestionDetailInteractorImpl
 * from the stored Provider and passes it to newInstance, which calls the injected constructor, so
 * each get returns a new presenter; create is the static way to build this factory around a
 * provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.QuestionDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailPresenterImpl_Factory implements Factory<QuestionDetailPresenterImpl> {
  private final Provider<QuestionDetailInteractorImpl> questionDetailInteractorProvider;

  public QuestionDetailPresenterImpl_Factory(Provider<QuestionDetailInteractorImpl> questionDetailInteractorProvider) {
    
    this.questionDetailInteractorProvider = questionDetailInteractorProvider;
  }

  @Override
  public QuestionDetailPresenterImpl get() {  
    // A fresh provider lookup happens per get, and that provider's scope decides whether the
    // interactor is shared.
    return newInstance(questionDetailInteractorProvider.get());
  }

  public static QuestionDetailPresenterImpl_Factory create(Provider<QuestionDetailInteractorImpl> questionDetailInteractorProvider) {  
    return new QuestionDetailPresenterImpl_Factory(questionDetailInteractorProvider);
  }

  public static QuestionDetailPresenterImpl newInstance(QuestionDetailInteractorImpl questionDetailInteractor) {  
    return new QuestionDetailPresenterImpl(questionDetailInteractor);
  }
}
