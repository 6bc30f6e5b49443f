package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EtmfInitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides EtmfInitPresenterImpl instances from an EtmfInitInteractorImpl provider. get obtains an
 * interactor on each call and builds a new presenter through newInstance. create only wraps a
 * provider in a new factory, and newInstance builds a presenter directly from an interactor the
 * caller supplies.
 */
public final class EtmfInitPresenterImpl_Factory implements Factory<EtmfInitPresenterImpl> {

    private final Provider<EtmfInitInteractorImpl> etmfInitInteractorProvider;

    public EtmfInitPresenterImpl_Factory(
            Provider<EtmfInitInteractorImpl> etmfInitInteractorProvider) {

        this.etmfInitInteractorProvider = etmfInitInteractorProvider;
    }

    @Override
    public EtmfInitPresenterImpl get() {

        // Every call returns a distinct presenter.
        return newInstance(etmfInitInteractorProvider.get());
    }

    public static EtmfInitPresenterImpl_Factory create(
            Provider<EtmfInitInteractorImpl> etmfInitInteractorProvider) {

        return new EtmfInitPresenterImpl_Factory(etmfInitInteractorProvider);
    }

    public static EtmfInitPresenterImpl newInstance(
            EtmfInitInteractorImpl etmfInitInteractor) {

        return new EtmfInitPresenterImpl(etmfInitInteractor);
    }
}
