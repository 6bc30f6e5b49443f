/*
 * Dagger Factory that supplies ReportRemarkPresenterImpl instances. The constructor and create
 * store a provider of ReportRemarkInteractorImpl; get fetches an interactor from that provider and
 * passes it to newInstance, which invokes the @Inject constructor, so every get returns a fresh
 * presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ReportRemarkInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRemarkPresenterImpl_Factory implements Factory<ReportRemarkPresenterImpl> {
  private final Provider<ReportRemarkInteractorImpl> reportRemarkInteractorProvider;

  public ReportRemarkPresenterImpl_Factory(
      Provider<ReportRemarkInteractorImpl> reportRemarkInteractorProvider) {
    this.reportRemarkInteractorProvider = reportRemarkInteractorProvider;
  }

  @Override
  public ReportRemarkPresenterImpl get() {
    // No caching happens here; whether interactors are shared depends on the provider passed to
    // create.
    return newInstance(reportRemarkInteractorProvider.get());
  }

  public static ReportRemarkPresenterImpl_Factory create(
      Provider<ReportRemarkInteractorImpl> reportRemarkInteractorProvider) {
    return new ReportRemarkPresenterImpl_Factory(reportRemarkInteractorProvider);
  }

  public static ReportRemarkPresenterImpl newInstance(ReportRemarkInteractorImpl reportRemarkInteractorImpl) {
    return new ReportRemarkPresenterImpl(reportRemarkInteractorImpl);
  }
}
