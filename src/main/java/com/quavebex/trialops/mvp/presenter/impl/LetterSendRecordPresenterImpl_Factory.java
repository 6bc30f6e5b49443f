/*
 * Dagger Factory for LetterSendRecordPresenterImpl. The static create method wraps a Provider of
 * the record interactor in a new factory. get obtains an interactor from that Provider and builds
 * a presenter through newInstance, which other code can also call with an interactor it already
 * holds.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LetterSendRecordInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterSendRecordPresenterImpl_Factory
        implements Factory<LetterSendRecordPresenterImpl> {
    private final Provider<LetterSendRecordInteractorImpl> letterSendRecordInteractorProvider;

    public LetterSendRecordPresenterImpl_Factory(
            Provider<LetterSendRecordInteractorImpl> letterSendRecordInteractorProvider) {
        this.letterSendRecordInteractorProvider = letterSendRecordInteractorProvider;
    }

    @Override
    public LetterSendRecordPresenterImpl get() {
        // Each call yields a new presenter and a fresh Provider lookup, so whether presenters
        // share an interactor depends on what the Provider returns.
        return newInstance(letterSendRecordInteractorProvider.get());
    }

    public static LetterSendRecordPresenterImpl_Factory create(
            Provider<LetterSendRecordInteractorImpl> letterSendRecordInteractorProvider) {
        return new LetterSendRecordPresenterImpl_Factory(letterSendRecordInteractorProvider);
    }

    public static LetterSendRecordPresenterImpl newInstance(
            LetterSendRecordInteractorImpl letterSendRecordInteractorImpl) {
        return new LetterSendRecordPresenterImpl(letterSendRecordInteractorImpl);
    }
}
