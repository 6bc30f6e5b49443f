/*
 * Dagger factory that produces StatusSwitchPresenterImpl from a provider of the status-switch
 * interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.StatusSwitchInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusSwitchPresenterImpl_Factory implements Factory<StatusSwitchPresenterImpl> {
  private final Provider<StatusSwitchInteractorImpl> statusSwitchInteractorProvider;

  public StatusSwitchPresenterImpl_Factory(
      Provider<StatusSwitchInteractorImpl> statusSwitchInteractorProvider) {
    this.statusSwitchInteractorProvider = statusSwitchInteractorProvider;
  }

  @Override
  public StatusSwitchPresenterImpl get() {
    // The provider is asked for an interactor on each call, and a new presenter is built around it
    // every time.
    return newInstance(statusSwitchInteractorProvider.get());
  }

  public static StatusSwitchPresenterImpl_Factory create(
      Provider<StatusSwitchInteractorImpl> statusSwitchInteractorProvider) {
    // Keeps the provider without calling it, so nothing is constructed here.
    return new StatusSwitchPresenterImpl_Factory(statusSwitchInteractorProvider);
  }

  public static StatusSwitchPresenterImpl newInstance(
      StatusSwitchInteractorImpl statusSwitchInteractor) {
    // Builds the presenter from an interactor supplied by the caller.
    return new StatusSwitchPresenterImpl(statusSwitchInteractor);
  }
}
