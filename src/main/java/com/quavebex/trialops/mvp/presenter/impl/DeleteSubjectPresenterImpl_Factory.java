package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DeleteSubjectInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates DeleteSubjectPresenterImpl objects for dependency injection around a provider of
 * DeleteSubjectInteractorImpl. get fetches an interactor and builds the presenter through
 * newInstance. create returns a new factory for a given provider.
 */
public final class DeleteSubjectPresenterImpl_Factory
  implements Factory<DeleteSubjectPresenterImpl> {
  private final Provider<DeleteSubjectInteractorImpl> deleteSubjectInteractorProvider;
  public DeleteSubjectPresenterImpl_Factory(
      Provider<DeleteSubjectInteractorImpl> deleteSubjectInteractorProvider) {
    this.deleteSubjectInteractorProvider = deleteSubjectInteractorProvider;
  }
  @Override
  public DeleteSubjectPresenterImpl get() {
    return newInstance(deleteSubjectInteractorProvider.get());
  }
  public static DeleteSubjectPresenterImpl_Factory create(
      Provider<DeleteSubjectInteractorImpl> deleteSubjectInteractorProvider) {
    return new DeleteSubjectPresenterImpl_Factory(deleteSubjectInteractorProvider);
  }
  /**
   * Usable without a provider. It calls the injected constructor directly with whatever interactor
   * it is given.
   */
  public static DeleteSubjectPresenterImpl newInstance(
      DeleteSubjectInteractorImpl deleteSubjectInteractorImpl) {
    return new DeleteSubjectPresenterImpl(deleteSubjectInteractorImpl);
  }
}
