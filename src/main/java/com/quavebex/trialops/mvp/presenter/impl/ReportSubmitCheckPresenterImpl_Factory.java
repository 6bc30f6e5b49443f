/*
 * Dagger Factory for ReportSubmitCheckPresenterImpl. It keeps a provider of
 * ReportSubmitCheckInteractorImpl; get obtains an interactor from it on each call and hands it to
 * newInstance, which calls the @Inject constructor, so two get calls yield two distinct
 * presenters.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ReportSubmitCheckInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportSubmitCheckPresenterImpl_Factory implements Factory<ReportSubmitCheckPresenterImpl> {

    private final Provider<ReportSubmitCheckInteractorImpl> reportSubmitCheckInteractorProvider;

    public ReportSubmitCheckPresenterImpl_Factory(
            Provider<ReportSubmitCheckInteractorImpl> reportSubmitCheckInteractorProvider) {
        this.reportSubmitCheckInteractorProvider = reportSubmitCheckInteractorProvider;
    }

    @Override
    public ReportSubmitCheckPresenterImpl get() {
        // The provider is queried on every get; whether the same interactor comes back each time
        // depends on how that provider is scoped.
        return newInstance(reportSubmitCheckInteractorProvider.get());
    }

    public static ReportSubmitCheckPresenterImpl_Factory create(
            Provider<ReportSubmitCheckInteractorImpl> reportSubmitCheckInteractorProvider) {
        return new ReportSubmitCheckPresenterImpl_Factory(reportSubmitCheckInteractorProvider);
    }

    public static ReportSubmitCheckPresenterImpl newInstance(
            ReportSubmitCheckInteractorImpl reportSubmitCheckInteractorImpl) {
        return new ReportSubmitCheckPresenterImpl(reportSubmitCheckInteractorImpl);
    }
}
