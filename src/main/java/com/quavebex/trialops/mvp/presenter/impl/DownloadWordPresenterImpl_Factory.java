package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DownloadWordInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides DownloadWordPresenterImpl instances for dependency injection from a provider of
 * DownloadWordInteractorImpl. get obtains an interactor on each call and passes it to newInstance,
 * which runs the injected constructor. create builds a factory for a supplied provider.
 */
public final class DownloadWordPresenterImpl_Factory
  implements Factory<DownloadWordPresenterImpl> {
  private final Provider<DownloadWordInteractorImpl> downloadWordInteractorProvider;
  public DownloadWordPresenterImpl_Factory(
      Provider<DownloadWordInteractorImpl> downloadWordInteractorProvider) {
    this.downloadWordInteractorProvider = downloadWordInteractorProvider;
  }
  @Override
  public DownloadWordPresenterImpl get() {
    return newInstance(downloadWordInteractorProvider.get());
  }
  public static DownloadWordPresenterImpl_Factory create(
      Provider<DownloadWordInteractorImpl> downloadWordInteractorProvider) {
    return new DownloadWordPresenterImpl_Factory(downloadWordInteractorProvider);
  }
  /**
   * Builds a presenter from an interactor the caller supplies, without involving a provider.
   */
  public static DownloadWordPresenterImpl newInstance(
      DownloadWordInteractorImpl downloadWordInteractorImpl) {
    return new DownloadWordPresenterImpl(downloadWordInteractorImpl);
  }
}
