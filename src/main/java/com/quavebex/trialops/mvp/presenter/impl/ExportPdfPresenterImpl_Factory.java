/*
 * Creates ExportPdfPresenterImpl objects for Dagger. A factory built by create holds a Provider of
 * the interactor. get resolves that provider and delegates to newInstance, which runs the
 * presenter's injected constructor with that interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ExportPdfInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportPdfPresenterImpl_Factory implements Factory<ExportPdfPresenterImpl> {
  private final Provider<ExportPdfInteractorImpl> exportPdfInteractorProvider;

  public ExportPdfPresenterImpl_Factory(
      Provider<ExportPdfInteractorImpl> exportPdfInteractorProvider) {
    this.exportPdfInteractorProvider = exportPdfInteractorProvider;
  }

  @Override
  public ExportPdfPresenterImpl get() {
    // This returns a new presenter on every call, and the interactor comes from the provider each
    // time.
    return newInstance(exportPdfInteractorProvider.get());
  }

  public static ExportPdfPresenterImpl_Factory create(
      Provider<ExportPdfInteractorImpl> exportPdfInteractorProvider) {
    return new ExportPdfPresenterImpl_Factory(exportPdfInteractorProvider);
  }

  public static ExportPdfPresenterImpl newInstance(ExportPdfInteractorImpl exportPdfInteractor) {
    return new ExportPdfPresenterImpl(exportPdfInteractor);
  }
}
