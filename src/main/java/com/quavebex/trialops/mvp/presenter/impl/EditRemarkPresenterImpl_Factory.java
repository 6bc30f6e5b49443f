/*
 * Creates EditRemarkPresenterImpl instances from a provider of EditRemarkInteractorImpl. get pulls
 * a fresh interactor from the provider and builds a new presenter through newInstance. create
 * wraps a provider in a new factory, and newInstance skips the provider entirely for callers that
 * already have an interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EditRemarkInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditRemarkPresenterImpl_Factory implements Factory<EditRemarkPresenterImpl> {

    private final Provider<EditRemarkInteractorImpl> editRemarkInteractorProvider;

    public EditRemarkPresenterImpl_Factory(
            Provider<EditRemarkInteractorImpl> editRemarkInteractorProvider) {

        this.editRemarkInteractorProvider = editRemarkInteractorProvider;
    }

    @Override
    public EditRemarkPresenterImpl get() {

        // Each call gives a new presenter, so callers needing one shared instance must keep it
        // themselves.
        return newInstance(editRemarkInteractorProvider.get());
    }

    public static EditRemarkPresenterImpl_Factory create(
            Provider<EditRemarkInteractorImpl> editRemarkInteractorProvider) {

        return new EditRemarkPresenterImpl_Factory(editRemarkInteractorProvider);
    }

    public static EditRemarkPresenterImpl newInstance(
            EditRemarkInteractorImpl editRemarkInteractor) {

        return new EditRemarkPresenterImpl(editRemarkInteractor);
    }
}
