/*
 * Dagger factory that builds FileSearchPresenterImpl objects around a FileSearchInteractorImpl.
 * get asks the stored provider for an interactor and passes it to newInstance, so the injected
 * path and any direct caller of newInstance reach the same constructor call.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FileSearchInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSearchPresenterImpl_Factory implements Factory<FileSearchPresenterImpl> {
  /**
   * Kept for the factory's lifetime and queried once on every get, so each presenter wraps
   * whatever interactor the provider returns at that moment.
   */
  private final Provider<FileSearchInteractorImpl> fileSearchInteractorProvider;

  public FileSearchPresenterImpl_Factory(
      Provider<FileSearchInteractorImpl> fileSearchInteractorProvider) {
    this.fileSearchInteractorProvider = fileSearchInteractorProvider;
  }

  @Override
  public FileSearchPresenterImpl get() {
    return newInstance(fileSearchInteractorProvider.get());
  }

  public static FileSearchPresenterImpl_Factory create(
      Provider<FileSearchInteractorImpl> fileSearchInteractorProvider) {
    return new FileSearchPresenterImpl_Factory(fileSearchInteractorProvider);
  }

  public static FileSearchPresenterImpl newInstance(
      FileSearchInteractorImpl fileSearchInteractor) {
    return new FileSearchPresenterImpl(fileSearchInteractor);
  }
}
