package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EtmfApprovalInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EtmfApprovalPresenterImpl instances from an EtmfApprovalInteractorImpl provider. get
 * draws an interactor from the provider on every call and constructs a new presenter through
 * newInstance. create makes a factory around a provider, and newInstance constructs a presenter
 * from an interactor directly.
 */
public final class EtmfApprovalPresenterImpl_Factory implements
        Factory<EtmfApprovalPresenterImpl> {

    private final Provider<EtmfApprovalInteractorImpl> etmfApprovalInteractorProvider;

    public EtmfApprovalPresenterImpl_Factory(
            Provider<EtmfApprovalInteractorImpl> etmfApprovalInteractorProvider) {

        this.etmfApprovalInteractorProvider = etmfApprovalInteractorProvider;
    }

    @Override
    public EtmfApprovalPresenterImpl get() {

        // A new interactor is requested from the provider for every presenter built.
        return newInstance(etmfApprovalInteractorProvider.get());
    }

    public static EtmfApprovalPresenterImpl_Factory create(
            Provider<EtmfApprovalInteractorImpl> etmfApprovalInteractorProvider) {

        return new EtmfApprovalPresenterImpl_Factory(etmfApprovalInteractorProvider);
    }

    public static EtmfApprovalPresenterImpl newInstance(
            EtmfApprovalInteractorImpl etmfApprovalInteractor) {

        return new EtmfApprovalPresenterImpl(etmfApprovalInteractor);
    }
}
