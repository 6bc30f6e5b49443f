package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DeleteVisitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dependency injection factory for DeleteVisitPresenterImpl built around a provider of
 * DeleteVisitInteractorImpl. get takes an interactor from the provider and passes it to
 * newInstance. create builds a factory for a provider.
 */
public final class DeleteVisitPresenterImpl_Factory implements Factory<DeleteVisitPresenterImpl> {
  private final Provider<DeleteVisitInteractorImpl> deleteVisitInteractorProvider;
  public DeleteVisitPresenterImpl_Factory(
      Provider<DeleteVisitInteractorImpl> deleteVisitInteractorProvider) {
    this.deleteVisitInteractorProvider = deleteVisitInteractorProvider;
  }
  @Override
  public DeleteVisitPresenterImpl get() {
    return newInstance(deleteVisitInteractorProvider.get());
  }
  public static DeleteVisitPresenterImpl_Factory create(
      Provider<DeleteVisitInteractorImpl> deleteVisitInteractorProvider) {
    return new DeleteVisitPresenterImpl_Factory(deleteVisitInteractorProvider);
  }
  public static DeleteVisitPresenterImpl newInstance(
      DeleteVisitInteractorImpl deleteVisitInteractorImpl) {
    // Calls the injected constructor directly, so it can be used with a hand-built interactor.
    return new DeleteVisitPresenterImpl(deleteVisitInteractorImpl);
  }
}
