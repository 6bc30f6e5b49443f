package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EtmfFormItemInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EtmfFormItemsPresenterImpl instances from a provider of EtmfFormItemInteractorImpl. get
 * asks the provider for an interactor on each call and constructs a new presenter through
 * newInstance. create returns a factory wrapping the provider, and newInstance constructs a
 * presenter from an interactor directly.
 */
public final class EtmfFormItemsPresenterImpl_Factory implements Factory<EtmfFormItemsPresenterImpl> {

    private final Provider<EtmfFormItemInteractorImpl> etmfFormItemInteractorProvider;

    public EtmfFormItemsPresenterImpl_Factory(
            Provider<EtmfFormItemInteractorImpl> etmfFormItemInteractorProvider) {

        this.etmfFormItemInteractorProvider = etmfFormItemInteractorProvider;
    }

    @Override
    public EtmfFormItemsPresenterImpl get() {

        // Nothing is cached, so each call creates a new presenter.
        return newInstance(etmfFormItemInteractorProvider.get());
    }

    public static EtmfFormItemsPresenterImpl_Factory create(
            Provider<EtmfFormItemInteractorImpl> etmfFormItemInteractorProvider) {

        return new EtmfFormItemsPresenterImpl_Factory(etmfFormItemInteractorProvider);
    }

    public static EtmfFormItemsPresenterImpl newInstance(
            EtmfFormItemInteractorImpl etmfFormItemInteractor) {

        return new EtmfFormItemsPresenterImpl(etmfFormItemInteractor);
    }
}
