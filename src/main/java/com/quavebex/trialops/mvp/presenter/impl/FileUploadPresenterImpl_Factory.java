/*
 * Dagger factory for FileUploadPresenterImpl. get asks the stored provider for a
 * FileUploadInteractorImpl and builds the presenter through newInstance. The static create wraps a
 * provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FileUploadInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadPresenterImpl_Factory implements Factory<FileUploadPresenterImpl> {
  /**
   * Queried once per get call, so each presenter receives the provider's current interactor.
   */
  private final Provider<FileUploadInteractorImpl> fileUploadInteractorProvider;

  public FileUploadPresenterImpl_Factory(
      Provider<FileUploadInteractorImpl> fileUploadInteractorProvider) {
    this.fileUploadInteractorProvider = fileUploadInteractorProvider;
  }

  @Override
  public FileUploadPresenterImpl get() {
    return newInstance(fileUploadInteractorProvider.get());
  }

  public static FileUploadPresenterImpl_Factory create(
      Provider<FileUploadInteractorImpl> fileUploadInteractorProvider) {
    return new FileUploadPresenterImpl_Factory(fileUploadInteractorProvider);
  }

  /**
   * Builds a presenter from an interactor the caller already holds, bypassing any provider.
   */
  public static FileUploadPresenterImpl newInstance(
      FileUploadInteractorImpl fileUploadInteractor) {
    return new FileUploadPresenterImpl(fileUploadInteractor);
  }
}
