/*
 * Produces FileCompletedPresenterImpl for Dagger. create stores a Provider of
 * FileCompletedInteractorImpl. get resolves one interactor from that provider and passes it to
 * newInstance. newInstance invokes the presenter constructor, so it also serves callers that
 * already hold an interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FileCompletedInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileCompletedPresenterImpl_Factory
    implements Factory<FileCompletedPresenterImpl> {
  private final Provider<FileCompletedInteractorImpl> fileCompletedInteractorProvider;

  public FileCompletedPresenterImpl_Factory(
      Provider<FileCompletedInteractorImpl> fileCompletedInteractorProvider) {
    this.fileCompletedInteractorProvider = fileCompletedInteractorProvider;
  }

  @Override
  public FileCompletedPresenterImpl get() {
    // This builds a new presenter on every call. Interactor sharing depends on the provider's
    // scope.
    return newInstance(fileCompletedInteractorProvider.get());
  }

  public static FileCompletedPresenterImpl_Factory create(
      Provider<FileCompletedInteractorImpl> fileCompletedInteractorProvider) {
    return new FileCompletedPresenterImpl_Factory(fileCompletedInteractorProvider);
  }

  public static FileCompletedPresenterImpl newInstance(
      FileCompletedInteractorImpl fileCompletedInteractor) {
    return new FileCompletedPresenterImpl(fileCompletedInteractor);
  }
}
