/*
 * Dagger factory for GetSubjectPresenterImpl; it keeps a Provider of the interactor and builds
 * presenters from whatever that provider returns.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.GetSubjectInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubjectPresenterImpl_Factory implements Factory<GetSubjectPresenterImpl> {
  private final Provider<GetSubjectInteractorImpl> getSubjectInteractorProvider;

  public GetSubjectPresenterImpl_Factory(
      Provider<GetSubjectInteractorImpl> getSubjectInteractorProvider) {
    this.getSubjectInteractorProvider = getSubjectInteractorProvider;
  }

  @Override
  public GetSubjectPresenterImpl get() {
    // Asks the provider on every call, so each get() produces a new presenter instance.
    return newInstance(getSubjectInteractorProvider.get());
  }

  public static GetSubjectPresenterImpl_Factory create(
      Provider<GetSubjectInteractorImpl> getSubjectInteractorProvider) {
    return new GetSubjectPresenterImpl_Factory(getSubjectInteractorProvider);
  }

  /**
   * Constructs a presenter from an interactor already in hand, bypassing the provider.
   */
  public static GetSubjectPresenterImpl newInstance(
      GetSubjectInteractorImpl getSubjectInteractorImpl) {
    return new GetSubjectPresenterImpl(getSubjectInteractorImpl);
  }
}
