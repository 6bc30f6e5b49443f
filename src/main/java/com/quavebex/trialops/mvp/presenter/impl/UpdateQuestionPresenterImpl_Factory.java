/*
 * Builds UpdateQuestionPresenterImpl objects for Dagger injection. The factory stores a Provider
 * of UpdateQuestionInteractorImpl; get() takes an interactor from it and newInstance passes that
 * to the presenter's constructor. create is the static way to make the factory, while newInstance
 * serves callers that already hold an interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UpdateQuestionInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionPresenterImpl_Factory implements Factory<UpdateQuestionPresenterImpl> {
  private final Provider<UpdateQuestionInteractorImpl> updateQuestionInteractorProvider;

  public UpdateQuestionPresenterImpl_Factory(
      Provider<UpdateQuestionInteractorImpl> updateQuestionInteractorProvider) {
    this.updateQuestionInteractorProvider = updateQuestionInteractorProvider;
  }

  /**
   * Returns a new presenter on each call; interactor reuse follows the provider's scope.
   */
  @Override
  public UpdateQuestionPresenterImpl get() {
    return newInstance(updateQuestionInteractorProvider.get());
  }

  public static UpdateQuestionPresenterImpl_Factory create(
      Provider<UpdateQuestionInteractorImpl> updateQuestionInteractorProvider) {
    return new UpdateQuestionPresenterImpl_Factory(updateQuestionInteractorProvider);
  }

  public static UpdateQuestionPresenterImpl newInstance(
      UpdateQuestionInteractorImpl updateQuestionInteractor) {
    return new UpdateQuestionPresenterImpl(updateQuestionInteractor);
  }
}
