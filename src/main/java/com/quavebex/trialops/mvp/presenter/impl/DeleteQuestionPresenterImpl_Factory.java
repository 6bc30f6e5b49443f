/*
 * Supplies DeleteQuestionPresenterImpl instances for dependency injection. The factory holds one
 * provider of the concrete interactor. get pulls an interactor from it on each call and passes it
 * to newInstance. The static create method builds the factory around a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DeleteQuestionInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteQuestionPresenterImpl_Factory
  implements Factory<DeleteQuestionPresenterImpl> {
  private final Provider<DeleteQuestionInteractorImpl> deleteQuestionInteractorProvider;
  public DeleteQuestionPresenterImpl_Factory(
      Provider<DeleteQuestionInteractorImpl> deleteQuestionInteractorProvider) {
    this.deleteQuestionInteractorProvider = deleteQuestionInteractorProvider;
  }
  @Override
  public DeleteQuestionPresenterImpl get() {
    // Each get builds a separate presenter, so the presenters never share instance state such as
    // mSubscription.
    return newInstance(deleteQuestionInteractorProvider.get());
  }
  public static DeleteQuestionPresenterImpl_Factory create(
      Provider<DeleteQuestionInteractorImpl> deleteQuestionInteractorProvider) {
    return new DeleteQuestionPresenterImpl_Factory(deleteQuestionInteractorProvider);
  }
  public static DeleteQuestionPresenterImpl newInstance(
      DeleteQuestionInteractorImpl deleteQuestionInteractorImpl) {
    return new DeleteQuestionPresenterImpl(deleteQuestionInteractorImpl);
  }
}
