/*
 * Builds UpdateUserInfoPresenterImpl objects for Dagger's Factory interface. The factory holds a
 * Provider of the interactor, and each get() pulls an interactor from it and passes it to
 * newInstance, which calls the presenter's constructor. The static create() wraps the constructor,
 * so callers never touch the Provider themselves.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.UpdateUserInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoPresenterImpl_Factory implements Factory<UpdateUserInfoPresenterImpl> {
  /**
   * The Provider is resolved only inside get(), so building the factory creates no interactor.
   */
  private final Provider<UpdateUserInfoInteractorImpl> updateUserInfoInteractorProvider;

  public UpdateUserInfoPresenterImpl_Factory(
      Provider<UpdateUserInfoInteractorImpl> updateUserInfoInteractorProvider) {
    this.updateUserInfoInteractorProvider = updateUserInfoInteractorProvider;
  }

  @Override
  public UpdateUserInfoPresenterImpl get() {
    return newInstance(updateUserInfoInteractorProvider.get());
  }

  public static UpdateUserInfoPresenterImpl_Factory create(
      Provider<UpdateUserInfoInteractorImpl> updateUserInfoInteractorProvider) {
    return new UpdateUserInfoPresenterImpl_Factory(updateUserInfoInteractorProvider);
  }

  /** Proxies {@link UpdateUserInfoPresenterImpl#UpdateUserInfoPresenterImpl} */
  public static UpdateUserInfoPresenterImpl newInstance(
      UpdateUserInfoInteractorImpl updateUserInfoInteractor) {
    return new UpdateUserInfoPresenterImpl(updateUserInfoInteractor);
  }
}
