/*
 * Builds ETimeApartmentListPresenterImpl instances for Dagger from a provider of the interactor.
 * get asks the provider for an interactor on every call and hands it to newInstance, so each call
 * yields a new presenter. create only wraps a provider in a factory, and newInstance builds a
 * presenter from an interactor the caller already holds.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ETimeApartmentListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ETimeApartmentListPresenterImpl_Factory implements
        Factory<ETimeApartmentListPresenterImpl> {

    private final Provider<ETimeApartmentListInteractorImpl> eTimeApartmentListInteractorProvider;

    public ETimeApartmentListPresenterImpl_Factory(
            Provider<ETimeApartmentListInteractorImpl> eTimeApartmentListInteractorProvider) {

        this.eTimeApartmentListInteractorProvider = eTimeApartmentListInteractorProvider;
    }

    @Override
    public ETimeApartmentListPresenterImpl get() {
        // Asks the provider again on each call instead of caching an interactor.
        return newInstance(eTimeApartmentListInteractorProvider.get());
    }

    public static ETimeApartmentListPresenterImpl_Factory create(
            Provider<ETimeApartmentListInteractorImpl> eTimeApartmentListInteractorProvider) {

        return new ETimeApartmentListPresenterImpl_Factory(eTimeApartmentListInteractorProvider);
    }

    public static ETimeApartmentListPresenterImpl newInstance(
            ETimeApartmentListInteractorImpl eTimeApartmentListInteractor) {

        return new ETimeApartmentListPresenterImpl(eTimeApartmentListInteractor);
    }
}
