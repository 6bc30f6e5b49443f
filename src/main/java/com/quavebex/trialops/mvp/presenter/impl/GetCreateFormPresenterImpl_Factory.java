/*
 * Dagger factory for GetCreateFormPresenterImpl. get draws a GetCreateFormInteractorImpl from the
 * stored provider and builds the presenter through newInstance. create only wraps a provider in a
 * new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.GetCreateFormInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCreateFormPresenterImpl_Factory implements Factory<GetCreateFormPresenterImpl> {
  /**
   * Queried on every get, so each presenter wraps the provider's current interactor.
   */
  private final Provider<GetCreateFormInteractorImpl> getCreateFormInteractorProvider;

  public GetCreateFormPresenterImpl_Factory(
      Provider<GetCreateFormInteractorImpl> getCreateFormInteractorProvider) {
    this.getCreateFormInteractorProvider = getCreateFormInteractorProvider;
  }

  @Override
  public GetCreateFormPresenterImpl get() {
    return newInstance(getCreateFormInteractorProvider.get());
  }

  public static GetCreateFormPresenterImpl_Factory create(
      Provider<GetCreateFormInteractorImpl> getCreateFormInteractorProvider) {
    return new GetCreateFormPresenterImpl_Factory(getCreateFormInteractorProvider);
  }

  /**
   * Builds a presenter directly from a caller-supplied interactor, skipping the provider.
   */
  public static GetCreateFormPresenterImpl newInstance(
      GetCreateFormInteractorImpl getCreateFormInteractor) {
    return new GetCreateFormPresenterImpl(getCreateFormInteractor);
  }
}
