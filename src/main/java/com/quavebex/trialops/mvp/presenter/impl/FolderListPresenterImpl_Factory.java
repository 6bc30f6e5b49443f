/*
 * Dagger factory for FolderListPresenterImpl. get pulls a FolderListInteractorImpl from the stored
 * provider and builds the presenter through newInstance. create wraps a provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FolderListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolderListPresenterImpl_Factory implements Factory<FolderListPresenterImpl> {
  /**
   * Read on every get, never cached, so each presenter gets the provider's current interactor.
   */
  private final Provider<FolderListInteractorImpl> folderListInteractorProvider;

  public FolderListPresenterImpl_Factory(
      Provider<FolderListInteractorImpl> folderListInteractorProvider) {
    this.folderListInteractorProvider = folderListInteractorProvider;
  }

  @Override
  public FolderListPresenterImpl get() {
    return newInstance(folderListInteractorProvider.get());
  }

  public static FolderListPresenterImpl_Factory create(
      Provider<FolderListInteractorImpl> folderListInteractorProvider) {
    return new FolderListPresenterImpl_Factory(folderListInteractorProvider);
  }

  public static FolderListPresenterImpl newInstance(
      FolderListInteractorImpl folderListInteractor) {
    return new FolderListPresenterImpl(folderListInteractor);
  }
}
