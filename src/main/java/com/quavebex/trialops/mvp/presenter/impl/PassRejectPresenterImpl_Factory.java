/*
 * Builds PassRejectPresenterImpl objects for Dagger. create wraps a Provider of
 * PassRejectInteractorImpl, get draws an interactor from it and delegates to newInstance, and
 * newInstance constructs the presenter from an interactor already in hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PassRejectInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassRejectPresenterImpl_Factory implements Factory<PassRejectPresenterImpl> {
  private final Provider<PassRejectInteractorImpl> passRejectInteractorProvider;

  public PassRejectPresenterImpl_Factory(
      Provider<PassRejectInteractorImpl> passRejectInteractorProvider) {
    this.passRejectInteractorProvider = passRejectInteractorProvider;
  }

  @Override
  public PassRejectPresenterImpl get() {
    // The provider is asked again on every get, so each presenter receives whatever interactor the
    // provider returns at that moment.
    return newInstance(passRejectInteractorProvider.get());
  }

  public static PassRejectPresenterImpl_Factory create(
      Provider<PassRejectInteractorImpl> passRejectInteractorProvider) {
    return new PassRejectPresenterImpl_Factory(passRejectInteractorProvider);
  }

  public static PassRejectPresenterImpl newInstance(
      PassRejectInteractorImpl passRejectInteractor) {
    return new PassRejectPresenterImpl(passRejectInteractor);
  }
}
