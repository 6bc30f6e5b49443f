/*
 * Dagger Factory that builds LetterSendCcsPresenterImpl with an interactor taken from a Provider.
 * create wraps a Provider in a new factory. get asks that Provider for an interactor on each call
 * and passes it to newInstance, which calls the injected constructor directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LetterSendCcsInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterSendCcsPresenterImpl_Factory
        implements Factory<LetterSendCcsPresenterImpl> {
    private final Provider<LetterSendCcsInteractorImpl> letterSendCcsInteractorProvider;

    public LetterSendCcsPresenterImpl_Factory(
            Provider<LetterSendCcsInteractorImpl> letterSendCcsInteractorProvider) {
        this.letterSendCcsInteractorProvider = letterSendCcsInteractorProvider;
    }

    @Override
    public LetterSendCcsPresenterImpl get() {
        // Each call to get builds a new presenter; no instance is cached here.
        return newInstance(letterSendCcsInteractorProvider.get());
    }

    public static LetterSendCcsPresenterImpl_Factory create(
            Provider<LetterSendCcsInteractorImpl> letterSendCcsInteractorProvider) {
        return new LetterSendCcsPresenterImpl_Factory(letterSendCcsInteractorProvider);
    }

    public static LetterSendCcsPresenterImpl newInstance(
            LetterSendCcsInteractorImpl letterSendCcsInteractorImpl) {
        return new LetterSendCcsPresenterImpl(letterSendCcsInteractorImpl);
    }
}
