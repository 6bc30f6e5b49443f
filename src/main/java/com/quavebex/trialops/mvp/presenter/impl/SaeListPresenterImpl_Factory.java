/*
 * Dagger Factory for SaeListPresenterImpl. It stores a provider of SaeListInteractorImpl; get
 * takes an interactor from the provider and builds a new presenter via newInstance, and the static
 * create and newInstance give a component both entry points.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaeListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaeListPresenterImpl_Factory implements Factory<SaeListPresenterImpl> {
  private final Provider<SaeListInteractorImpl> saeListInteractorProvider;

  public SaeListPresenterImpl_Factory(Provider<SaeListInteractorImpl> saeListInteractorProvider) {
    this.saeListInteractorProvider = saeListInteractorProvider;
  }

  @Override
  public SaeListPresenterImpl get() {
    return newInstance(saeListInteractorProvider.get());
  }

  public static SaeListPresenterImpl_Factory create(
      Provider<SaeListInteractorImpl> saeListInteractorProvider) {
    return new SaeListPresenterImpl_Factory(saeListInteractorProvider);
  }

  public static SaeListPresenterImpl newInstance(SaeListInteractorImpl saeListInteractorImpl) {
    return new SaeListPresenterImpl(saeListInteractorImpl);
  }
}
