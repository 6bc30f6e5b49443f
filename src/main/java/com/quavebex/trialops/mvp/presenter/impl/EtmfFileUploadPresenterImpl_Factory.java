package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EtmfFileUploadInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates EtmfFileUploadPresenterImpl instances from a provider of the upload interactor. get
 * takes an interactor from the provider each time and passes it to newInstance, which constructs a
 * new presenter. create wraps a provider in a factory, and newInstance serves callers that already
 * hold an interactor.
 */
public final class EtmfFileUploadPresenterImpl_Factory implements
        Factory<EtmfFileUploadPresenterImpl> {

    private final Provider<EtmfFileUploadInteractorImpl> etmfFileUploadInteractorProvider;

    public EtmfFileUploadPresenterImpl_Factory(
            Provider<EtmfFileUploadInteractorImpl> etmfFileUploadInteractorProvider) {

        this.etmfFileUploadInteractorProvider = etmfFileUploadInteractorProvider;
    }

    @Override
    public EtmfFileUploadPresenterImpl get() {

        // Each call builds a separate presenter with its own interactor taken from the provider.
        return newInstance(etmfFileUploadInteractorProvider.get());
    }

    public static EtmfFileUploadPresenterImpl_Factory create(
            Provider<EtmfFileUploadInteractorImpl> etmfFileUploadInteractorProvider) {

        return new EtmfFileUploadPresenterImpl_Factory(etmfFileUploadInteractorProvider);
    }

    public static EtmfFileUploadPresenterImpl newInstance(
            EtmfFileUploadInteractorImpl etmfFileUploadInteractor) {

        return new EtmfFileUploadPresenterImpl(etmfFileUploadInteractor);
    }
}
