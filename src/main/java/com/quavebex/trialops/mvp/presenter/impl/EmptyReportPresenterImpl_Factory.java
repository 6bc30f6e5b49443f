package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EmptyReportnteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies EmptyReportPresenterImpl instances built from an EmptyReportnteractorImpl provider. get
 * takes an interactor from the provider on each call and builds a new presenter through
 * newInstance. create returns a new factory around the given provider, and newInstance constructs
 * a presenter directly from an interactor.
 */
public final class EmptyReportPresenterImpl_Factory implements Factory<EmptyReportPresenterImpl> {

    private final Provider<EmptyReportnteractorImpl> emptyReportInteractorProvider;

    public EmptyReportPresenterImpl_Factory(
            Provider<EmptyReportnteractorImpl> emptyReportInteractorProvider) {

        this.emptyReportInteractorProvider = emptyReportInteractorProvider;
    }

    @Override
    public EmptyReportPresenterImpl get() {
        // No caching happens here, so every call yields a distinct presenter.
        return newInstance(emptyReportInteractorProvider.get());
    }

    public static EmptyReportPresenterImpl_Factory create(
            Provider<EmptyReportnteractorImpl> emptyReportInteractorProvider) {

        return new EmptyReportPresenterImpl_Factory(emptyReportInteractorProvider);
    }

    public static EmptyReportPresenterImpl newInstance(
            EmptyReportnteractorImpl emptyReportInteractor) {

        return new EmptyReportPresenterImpl(emptyReportInteractor);
    }
}
