/*
 * Dagger factory for GetLetterPresenterImpl. get asks the stored provider for a
 * GetLetterInteractorImpl and builds the presenter through newInstance. The static create wraps a
 * provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.GetLetterInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLetterPresenterImpl_Factory implements Factory<GetLetterPresenterImpl> {
  /**
   * Read once per get, so each presenter holds whatever interactor the provider returns then.
   */
  private final Provider<GetLetterInteractorImpl> getLetterInteractorProvider;

  public GetLetterPresenterImpl_Factory(
      Provider<GetLetterInteractorImpl> getLetterInteractorProvider) {
    this.getLetterInteractorProvider = getLetterInteractorProvider;
  }

  @Override
  public GetLetterPresenterImpl get() {
    return newInstance(getLetterInteractorProvider.get());
  }

  public static GetLetterPresenterImpl_Factory create(
      Provider<GetLetterInteractorImpl> getLetterInteractorProvider) {
    return new GetLetterPresenterImpl_Factory(getLetterInteractorProvider);
  }

  public static GetLetterPresenterImpl newInstance(GetLetterInteractorImpl getLetterInteractor) {
    return new GetLetterPresenterImpl(getLetterInteractor);
  }
}
