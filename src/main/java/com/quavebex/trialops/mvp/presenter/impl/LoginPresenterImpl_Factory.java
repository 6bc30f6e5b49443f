/*
 * Dagger Factory for LoginPresenterImpl. create wraps a Provider of LoginInteractorImpl, and get
 * obtains an interactor from it and passes it to newInstance. newInstance calls the injected
 * constructor, so a new presenter results each time.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LoginInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
    private final Provider<LoginInteractorImpl> loginInteractorProvider;

    public LoginPresenterImpl_Factory(Provider<LoginInteractorImpl> loginInteractorProvider) {
        this.loginInteractorProvider = loginInteractorProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        // The Provider is queried per call, so whether two presenters share an interactor depends
        // on what it returns.
        return newInstance(loginInteractorProvider.get());
    }

    public static LoginPresenterImpl_Factory create(Provider<LoginInteractorImpl> loginInteractorProvider) {
        return new LoginPresenterImpl_Factory(loginInteractorProvider);
    }

    public static LoginPresenterImpl newInstance(LoginInteractorImpl loginInteractorImpl) {
        return new LoginPresenterImpl(loginInteractorImpl);
    }
}
