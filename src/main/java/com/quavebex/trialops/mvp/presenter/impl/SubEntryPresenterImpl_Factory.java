/*
 * Dagger factory that builds SubEntryPresenterImpl from a provider of GetSubEntryInteractorImpl.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.GetSubEntryInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubEntryPresenterImpl_Factory implements Factory<SubEntryPresenterImpl> {
  private final Provider<GetSubEntryInteractorImpl> subEntryInteractorProvider;

  public SubEntryPresenterImpl_Factory(
      Provider<GetSubEntryInteractorImpl> subEntryInteractorProvider) {
    this.subEntryInteractorProvider = subEntryInteractorProvider;
  }

  @Override
  public SubEntryPresenterImpl get() {
    // Pulls an interactor from the provider on each call and wraps it in a new presenter.
    return newInstance(subEntryInteractorProvider.get());
  }

  public static SubEntryPresenterImpl_Factory create(
      Provider<GetSubEntryInteractorImpl> subEntryInteractorProvider) {
    // Stores the provider only, so construction is deferred to get().
    return new SubEntryPresenterImpl_Factory(subEntryInteractorProvider);
  }

  public static SubEntryPresenterImpl newInstance(
      GetSubEntryInteractorImpl subEntryInteractor) {
    // Direct construction from an interactor the caller already holds.
    return new SubEntryPresenterImpl(subEntryInteractor);
  }
}
