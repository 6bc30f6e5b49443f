/*
 * Supplies FileProjectAndSitePresenterImpl to Dagger. create stores a Provider of the interactor.
 * get resolves one interactor from it and passes it to newInstance. newInstance calls the
 * presenter's injected constructor, so it can also be used with an interactor obtained elsewhere.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FileProjectAndSiteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileProjectAndSitePresenterImpl_Factory
    implements Factory<FileProjectAndSitePresenterImpl> {
  /**
   * Read once per get call, so how interactors are shared between presenters follows the
   * provider's scoping.
   */
  private final Provider<FileProjectAndSiteInteractorImpl> fileProjectAndSiteInteractorProvider;

  public FileProjectAndSitePresenterImpl_Factory(
      Provider<FileProjectAndSiteInteractorImpl> fileProjectAndSiteInteractorProvider) {
    this.fileProjectAndSiteInteractorProvider = fileProjectAndSiteInteractorProvider;
  }

  @Override
  public FileProjectAndSitePresenterImpl get() {
    // Every call constructs a separate presenter.
    return newInstance(fileProjectAndSiteInteractorProvider.get());
  }

  public static FileProjectAndSitePresenterImpl_Factory create(
      Provider<FileProjectAndSiteInteractorImpl> fileProjectAndSiteInteractorProvider) {
    return new FileProjectAndSitePresenterImpl_Factory(fileProjectAndSiteInteractorProvider);
  }

  public static FileProjectAndSitePresenterImpl newInstance(
      FileProjectAndSiteInteractorImpl fileProjectAndSiteInteractor) {
    return new FileProjectAndSitePresenterImpl(fileProjectAndSiteInteractor);
  }
}
