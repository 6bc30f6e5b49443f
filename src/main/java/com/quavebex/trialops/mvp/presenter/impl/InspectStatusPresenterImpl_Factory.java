/*
 * Dagger factory for InspectStatusPresenterImpl: it stores a Provider of the interactor, and get,
 * create and newInstance give three routes to a presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.InspectStatusInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectStatusPresenterImpl_Factory implements Factory<InspectStatusPresenterImpl> {
  private final Provider<InspectStatusInteractorImpl> inspectStatusInteractorProvider;

  public InspectStatusPresenterImpl_Factory(
      Provider<InspectStatusInteractorImpl> inspectStatusInteractorProvider) {
    this.inspectStatusInteractorProvider = inspectStatusInteractorProvider;
  }

  @Override
  public InspectStatusPresenterImpl get() {
    // Each get() yields a new presenter built around whatever interactor the provider returns at
    // that moment.
    return newInstance(inspectStatusInteractorProvider.get());
  }

  public static InspectStatusPresenterImpl_Factory create(
      Provider<InspectStatusInteractorImpl> inspectStatusInteractorProvider) {
    return new InspectStatusPresenterImpl_Factory(inspectStatusInteractorProvider);
  }

  /**
   * Runs the presenter's injected constructor directly with the given interactor.
   */
  public static InspectStatusPresenterImpl newInstance(
      InspectStatusInteractorImpl inspectStatusInteractorImpl) {
    return new InspectStatusPresenterImpl(inspectStatusInteractorImpl);
  }
}
