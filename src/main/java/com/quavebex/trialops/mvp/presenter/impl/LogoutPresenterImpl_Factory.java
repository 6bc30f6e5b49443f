/*
 * Dagger Factory that builds LogoutPresenterImpl with a LogoutInteractorImpl taken from a
 * Provider. create wraps the Provider in a new factory. get pulls an interactor from it on every
 * call and hands it to newInstance, which invokes the injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LogoutInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenterImpl_Factory implements Factory<LogoutPresenterImpl> {
    private final Provider<LogoutInteractorImpl> logoutInteractorProvider;

    public LogoutPresenterImpl_Factory(Provider<LogoutInteractorImpl> logoutInteractorProvider) {
        this.logoutInteractorProvider = logoutInteractorProvider;
    }

    @Override
    public LogoutPresenterImpl get() {
        // Returns a new presenter each time.
        return newInstance(logoutInteractorProvider.get());
    }

    public static LogoutPresenterImpl_Factory create(Provider<LogoutInteractorImpl> logoutInteractorProvider) {
        return new LogoutPresenterImpl_Factory(logoutInteractorProvider);
    }

    public static LogoutPresenterImpl newInstance(LogoutInteractorImpl logoutInteractorImpl) {
        return new LogoutPresenterImpl(logoutInteractorImpl);
    }
}
