/*
 * Dagger factory that creates SingleValuePresenterImpl from a provider of the single-value
 * interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SingleValueInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleValuePresenterImpl_Factory implements Factory<SingleValuePresenterImpl> {
  private final Provider<SingleValueInteractorImpl> singleValueInteractorProvider;

  public SingleValuePresenterImpl_Factory(
      Provider<SingleValueInteractorImpl> singleValueInteractorProvider) {
    this.singleValueInteractorProvider = singleValueInteractorProvider;
  }

  @Override
  public SingleValuePresenterImpl get() {
    // Each call pulls an interactor from the provider and wraps it in a new presenter.
    return newInstance(singleValueInteractorProvider.get());
  }

  public static SingleValuePresenterImpl_Factory create(
      Provider<SingleValueInteractorImpl> singleValueInteractorProvider) {
    // Wraps the provider without calling it, so nothing is built until get() is called.
    return new SingleValuePresenterImpl_Factory(singleValueInteractorProvider);
  }

  public static SingleValuePresenterImpl newInstance(
      SingleValueInteractorImpl singleValueInteractor) {
    // Constructs the presenter directly for callers that already hold an interactor.
    return new SingleValuePresenterImpl(singleValueInteractor);
  }
}
