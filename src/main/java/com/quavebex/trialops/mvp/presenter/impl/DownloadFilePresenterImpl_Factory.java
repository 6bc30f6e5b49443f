package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DownloadFileInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates DownloadFilePresenterImpl objects for dependency injection around a provider of the
 * concrete interactor. get asks the provider for an interactor and builds the presenter through
 * newInstance. create wraps a provider in a new factory.
 */
public final class DownloadFilePresenterImpl_Factory
  implements Factory<DownloadFilePresenterImpl> {
  private final Provider<DownloadFileInteractorImpl> downloadFileInteractorProvider;
  public DownloadFilePresenterImpl_Factory(
      Provider<DownloadFileInteractorImpl> downloadFileInteractorProvider) {
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
  }
  @Override
  public DownloadFilePresenterImpl get() {
    // One provider call and one new presenter for each get.
    return newInstance(downloadFileInteractorProvider.get());
  }
  public static DownloadFilePresenterImpl_Factory create(
      Provider<DownloadFileInteractorImpl> downloadFileInteractorProvider) {
    return new DownloadFilePresenterImpl_Factory(downloadFileInteractorProvider);
  }
  public static DownloadFilePresenterImpl newInstance(
      DownloadFileInteractorImpl downloadFileInteractorImpl) {
    return new DownloadFilePresenterImpl(downloadFileInteractorImpl);
  }
}
