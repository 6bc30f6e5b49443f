/*
 * Supplies QuestionInitPresenterImpl objects to Dagger. get draws a QuestionInitInteractorImpl
 * from the stored Provider and hands it to newInstance, which calls the injected constructor, so
 * each get yields a new presenter; create builds the factory around a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.QuestionInitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionInitPresenterImpl_Factory implements Factory<QuestionInitPresenterImpl> {
  private final Provider<QuestionInitInteractorImpl> questionInitInteractorProvider;

  public QuestionInitPresenterImpl_Factory(Provider<QuestionInitInteractorImpl> questionInitInteractorProvider) {
    
    this.questionInitInteractorProvider = questionInitInteractorProvider;
  }

  @Override
  public QuestionInitPresenterImpl get() {  
    // The provider is consulted on every get, and its scope decides whether presenters share one
    // interactor.
    return newInstance(questionInitInteractorProvider.get());
  }

  public static QuestionInitPresenterImpl_Factory create(Provider<QuestionInitInteractorImpl> questionInitInteractorProvider) {  
    return new QuestionInitPresenterImpl_Factory(questionInitInteractorProvider);
  }

  public static QuestionInitPresenterImpl newInstance(QuestionInitInteractorImpl questionInitInteractor) {  
    return new QuestionInitPresenterImpl(questionInitInteractor);
  }
}
