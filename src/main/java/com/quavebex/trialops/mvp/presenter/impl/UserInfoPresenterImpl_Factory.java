/*
 * Supplies UserInfoPresenterImpl objects through Dagger's Factory interface. The field keeps a
 * Provider of UserInfoInteractorImpl. get() resolves it and hands the interactor to newInstance,
 * which calls the presenter constructor. create() is a static shortcut around the factory
 * constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UserInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterImpl_Factory implements Factory<UserInfoPresenterImpl> {
  private final Provider<UserInfoInteractorImpl> userInfoInteractorProvider;

  public UserInfoPresenterImpl_Factory(
      Provider<UserInfoInteractorImpl> userInfoInteractorProvider) {
    this.userInfoInteractorProvider = userInfoInteractorProvider;
  }

  @Override
  public UserInfoPresenterImpl get() {
    return newInstance(userInfoInteractorProvider.get());
  }

  public static UserInfoPresenterImpl_Factory create(
      Provider<UserInfoInteractorImpl> userInfoInteractorProvider) {
    return new UserInfoPresenterImpl_Factory(userInfoInteractorProvider);
  }

  /** Proxies {@link UserInfoPresenterImpl#UserInfoPresenterImpl} */
  public static UserInfoPresenterImpl newInstance(UserInfoInteractorImpl userInfoInteractor) {
    // Lets a caller that already holds an interactor build the presenter without a Provider.
    return new UserInfoPresenterImpl(userInfoInteractor);
  }
}
