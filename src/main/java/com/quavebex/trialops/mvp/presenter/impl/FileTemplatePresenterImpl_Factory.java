/*
 * Dagger factory for FileTemplatePresenterImpl. get draws a FileTemplateInteractorImpl from the
 * stored provider and builds the presenter through newInstance. create only wraps a provider in a
 * new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FileTemplateInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileTemplatePresenterImpl_Factory implements Factory<FileTemplatePresenterImpl> {
  /**
   * Read on every get call, never cached, so each presenter gets the provider's current instance.
   */
  private final Provider<FileTemplateInteractorImpl> fileTemplateInteractorProvider;

  public FileTemplatePresenterImpl_Factory(
      Provider<FileTemplateInteractorImpl> fileTemplateInteractorProvider) {
    this.fileTemplateInteractorProvider = fileTemplateInteractorProvider;
  }

  @Override
  public FileTemplatePresenterImpl get() {
    return newInstance(fileTemplateInteractorProvider.get());
  }

  public static FileTemplatePresenterImpl_Factory create(
      Provider<FileTemplateInteractorImpl> fileTemplateInteractorProvider) {
    return new FileTemplatePresenterImpl_Factory(fileTemplateInteractorProvider);
  }

  /**
   * Skips the provider entirely; the caller supplies the interactor directly.
   */
  public static FileTemplatePresenterImpl newInstance(
      FileTemplateInteractorImpl fileTemplateInteractor) {
    return new FileTemplatePresenterImpl(fileTemplateInteractor);
  }
}
