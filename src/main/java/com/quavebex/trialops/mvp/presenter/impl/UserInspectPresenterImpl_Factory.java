/*
 * Dagger Factory that produces UserInspectPresenterImpl objects. It stores a Provider of
 * UserInspectInteractorImpl. Each get() call resolves the Provider and passes the interactor
 * through newInstance to the presenter constructor. The static create() builds the factory from a
 * Provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UserInspectInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInspectPresenterImpl_Factory implements Factory<UserInspectPresenterImpl> {
  private final Provider<UserInspectInteractorImpl> userInspectInteractorProvider;

  public UserInspectPresenterImpl_Factory(
      Provider<UserInspectInteractorImpl> userInspectInteractorProvider) {
    this.userInspectInteractorProvider = userInspectInteractorProvider;
  }

  @Override
  public UserInspectPresenterImpl get() {
    // Each call yields a distinct presenter, even when the Provider returns the same interactor
    // each time.
    return newInstance(userInspectInteractorProvider.get());
  }

  public static UserInspectPresenterImpl_Factory create(
      Provider<UserInspectInteractorImpl> userInspectInteractorProvider) {
    return new UserInspectPresenterImpl_Factory(userInspectInteractorProvider);
  }

  /** Proxies {@link UserInspectPresenterImpl#UserInspectPresenterImpl} */
  public static UserInspectPresenterImpl newInstance(
      UserInspectInteractorImpl userInspectInteractor) {
    return new UserInspectPresenterImpl(userInspectInteractor);
  }
}
