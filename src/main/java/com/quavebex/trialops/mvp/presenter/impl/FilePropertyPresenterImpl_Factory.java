/*
 * Dagger factory for FilePropertyPresenterImpl. A factory built by create keeps a Provider of
 * FilePropertyInteractorImpl. get asks it for an interactor and calls newInstance, which
 * constructs the presenter directly with that interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FilePropertyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePropertyPresenterImpl_Factory implements Factory<FilePropertyPresenterImpl> {
  private final Provider<FilePropertyInteractorImpl> filePropertyInteractorProvider;

  public FilePropertyPresenterImpl_Factory(
      Provider<FilePropertyInteractorImpl> filePropertyInteractorProvider) {
    this.filePropertyInteractorProvider = filePropertyInteractorProvider;
  }

  @Override
  public FilePropertyPresenterImpl get() {
    // This produces a new presenter each time. Whether the interactor is shared depends on the
    // provider.
    return newInstance(filePropertyInteractorProvider.get());
  }

  public static FilePropertyPresenterImpl_Factory create(
      Provider<FilePropertyInteractorImpl> filePropertyInteractorProvider) {
    return new FilePropertyPresenterImpl_Factory(filePropertyInteractorProvider);
  }

  public static FilePropertyPresenterImpl newInstance(
      FilePropertyInteractorImpl filePropertyInteractor) {
    return new FilePropertyPresenterImpl(filePropertyInteractor);
  }
}
