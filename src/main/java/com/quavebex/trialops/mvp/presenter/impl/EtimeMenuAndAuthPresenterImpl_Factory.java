/*
 * Produces EtimeMenuAndAuthPresenterImpl objects from a provider of its interactor. get obtains an
 * interactor from the provider each time and builds the presenter through newInstance, so two
 * calls give two separate presenters. create wraps a provider, and newInstance builds a presenter
 * without any provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EtimeMenuAndAuthInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtimeMenuAndAuthPresenterImpl_Factory implements
        Factory<EtimeMenuAndAuthPresenterImpl> {

    private final Provider<EtimeMenuAndAuthInteractorImpl> etimeMenuAndAuthInteractorProvider;

    public EtimeMenuAndAuthPresenterImpl_Factory(
            Provider<EtimeMenuAndAuthInteractorImpl> etimeMenuAndAuthInteractorProvider) {

        this.etimeMenuAndAuthInteractorProvider = etimeMenuAndAuthInteractorProvider;
    }

    @Override
    public EtimeMenuAndAuthPresenterImpl get() {
        // Routing through newInstance keeps a single construction path for both the provider-based
        // and the direct route.
        return newInstance(etimeMenuAndAuthInteractorProvider.get());
    }

    public static EtimeMenuAndAuthPresenterImpl_Factory create(
            Provider<EtimeMenuAndAuthInteractorImpl> etimeMenuAndAuthInteractorProvider) {

        return new EtimeMenuAndAuthPresenterImpl_Factory(etimeMenuAndAuthInteractorProvider);
    }

    public static EtimeMenuAndAuthPresenterImpl newInstance(
            EtimeMenuAndAuthInteractorImpl etimeMenuAndAuthInteractor) {

        return new EtimeMenuAndAuthPresenterImpl(etimeMenuAndAuthInteractor);
    }
}
