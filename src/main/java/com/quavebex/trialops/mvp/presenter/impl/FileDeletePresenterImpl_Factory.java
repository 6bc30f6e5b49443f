/*
 * Dagger factory for FileDeletePresenterImpl. A factory made by create holds a Provider of the
 * interactor. get resolves the provider and calls newInstance, which directly constructs the
 * presenter around that interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FileDeleteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDeletePresenterImpl_Factory
    implements Factory<FileDeletePresenterImpl> {
  private final Provider<FileDeleteInteractorImpl> fileDeleteInteractorProvider;

  public FileDeletePresenterImpl_Factory(
      Provider<FileDeleteInteractorImpl> fileDeleteInteractorProvider) {
    this.fileDeleteInteractorProvider = fileDeleteInteractorProvider;
  }

  @Override
  public FileDeletePresenterImpl get() {
    // Each call yields a new presenter.
    return newInstance(fileDeleteInteractorProvider.get());
  }

  public static FileDeletePresenterImpl_Factory create(
      Provider<FileDeleteInteractorImpl> fileDeleteInteractorProvider) {
    return new FileDeletePresenterImpl_Factory(fileDeleteInteractorProvider);
  }

  public static FileDeletePresenterImpl newInstance(FileDeleteInteractorImpl fileDeleteInteractor) {
    return new FileDeletePresenterImpl(fileDeleteInteractor);
  }
}
