/*
 * Builds FileInfoPresenterImpl for Dagger. create wraps a Provider of FileInfoInteractorImpl. get
 * takes an interactor from it and delegates to newInstance, which calls the presenter constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FileInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileInfoPresenterImpl_Factory implements Factory<FileInfoPresenterImpl> {
  private final Provider<FileInfoInteractorImpl> fileInfoInteractorProvider;

  public FileInfoPresenterImpl_Factory(Provider<FileInfoInteractorImpl> fileInfoInteractorProvider) {
    this.fileInfoInteractorProvider = fileInfoInteractorProvider;
  }

  @Override
  public FileInfoPresenterImpl get() {
    // This returns a new presenter on every call.
    return newInstance(fileInfoInteractorProvider.get());
  }

  public static FileInfoPresenterImpl_Factory create(
      Provider<FileInfoInteractorImpl> fileInfoInteractorProvider) {
    return new FileInfoPresenterImpl_Factory(fileInfoInteractorProvider);
  }

  public static FileInfoPresenterImpl newInstance(FileInfoInteractorImpl fileInfoInteractor) {
    return new FileInfoPresenterImpl(fileInfoInteractor);
  }
}
