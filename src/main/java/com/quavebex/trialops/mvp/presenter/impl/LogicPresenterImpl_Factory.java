/*
 * Dagger Factory that creates LogicPresenterImpl from a Provider of LogicInteractorImpl. create
 * wraps the Provider. get asks it for an interactor on each call and builds a new presenter
 * through newInstance, which invokes the injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LogicInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogicPresenterImpl_Factory implements Factory<LogicPresenterImpl> {
    private final Provider<LogicInteractorImpl> logicInteractorProvider;

    public LogicPresenterImpl_Factory(Provider<LogicInteractorImpl> logicInteractorProvider) {
        this.logicInteractorProvider = logicInteractorProvider;
    }

    @Override
    public LogicPresenterImpl get() {
        // No caching: each get yields a separate presenter.
        return newInstance(logicInteractorProvider.get());
    }

    public static LogicPresenterImpl_Factory create(Provider<LogicInteractorImpl> logicInteractorProvider) {
        return new LogicPresenterImpl_Factory(logicInteractorProvider);
    }

    public static LogicPresenterImpl newInstance(LogicInteractorImpl logicInteractorImpl) {
        return new LogicPresenterImpl(logicInteractorImpl);
    }
}
