/*
 * Builds ExportPdfPdPresenterImpl for Dagger. create stores a Provider of the interactor. get asks
 * that provider for an interactor and passes it to newInstance, which calls the presenter
 * constructor. newInstance can also be called on its own with an interactor that already exists.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ExportPdfPdInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportPdfPdPresenterImpl_Factory implements Factory<ExportPdfPdPresenterImpl> {
  private final Provider<ExportPdfPdInteractorImpl> exportPdfPdInteractorProvider;

  public ExportPdfPdPresenterImpl_Factory(
      Provider<ExportPdfPdInteractorImpl> exportPdfPdInteractorProvider) {
    this.exportPdfPdInteractorProvider = exportPdfPdInteractorProvider;
  }

  @Override
  public ExportPdfPdPresenterImpl get() {
    // The provider is consulted on every call, and each call yields a separate presenter.
    return newInstance(exportPdfPdInteractorProvider.get());
  }

  public static ExportPdfPdPresenterImpl_Factory create(
      Provider<ExportPdfPdInteractorImpl> exportPdfPdInteractorProvider) {
    return new ExportPdfPdPresenterImpl_Factory(exportPdfPdInteractorProvider);
  }

  public static ExportPdfPdPresenterImpl newInstance(
      ExportPdfPdInteractorImpl exportPdfPdInteractor) {
    return new ExportPdfPdPresenterImpl(exportPdfPdInteractor);
  }
}
