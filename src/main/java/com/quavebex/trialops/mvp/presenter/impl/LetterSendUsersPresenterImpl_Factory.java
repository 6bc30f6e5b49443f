/*
 * Dagger Factory for LetterSendUsersPresenterImpl that takes the users interactor from a Provider.
 * create returns a new factory around that Provider. get fetches an interactor and passes it to
 * newInstance, which simply calls the presenter's injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LetterSendUsersInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterSendUsersPresenterImpl_Factory
        implements Factory<LetterSendUsersPresenterImpl> {
    private final Provider<LetterSendUsersInteractorImpl> letterSendUsersInteractorProvider;

    public LetterSendUsersPresenterImpl_Factory(
            Provider<LetterSendUsersInteractorImpl> letterSendUsersInteractorProvider) {
        this.letterSendUsersInteractorProvider = letterSendUsersInteractorProvider;
    }

    @Override
    public LetterSendUsersPresenterImpl get() {
        // The Provider is called on every get, so each presenter receives whatever instance the
        // Provider yields at that moment.
        return newInstance(letterSendUsersInteractorProvider.get());
    }

    public static LetterSendUsersPresenterImpl_Factory create(
            Provider<LetterSendUsersInteractorImpl> letterSendUsersInteractorProvider) {
        return new LetterSendUsersPresenterImpl_Factory(letterSendUsersInteractorProvider);
    }

    public static LetterSendUsersPresenterImpl newInstance(
            LetterSendUsersInteractorImpl letterSendUsersInteractorImpl) {
        return new LetterSendUsersPresenterImpl(letterSendUsersInteractorImpl);
    }
}
