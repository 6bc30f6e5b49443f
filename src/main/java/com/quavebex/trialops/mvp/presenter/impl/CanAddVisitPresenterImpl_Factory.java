/*
 * Dagger factory for CanAddVisitPresenterImpl. get() pulls a CanAddVisitInteractorImpl from the
 * provider and builds a new presenter through newInstance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CanAddVisitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanAddVisitPresenterImpl_Factory implements Factory<CanAddVisitPresenterImpl> {
  private final Provider<CanAddVisitInteractorImpl> canAddVisitInteractorImplProvider;

  public CanAddVisitPresenterImpl_Factory(
      Provider<CanAddVisitInteractorImpl> canAddVisitInteractorImplProvider) {
    this.canAddVisitInteractorImplProvider = canAddVisitInteractorImplProvider;
  }

  @Override
  public CanAddVisitPresenterImpl get() {
    // A new presenter is created on every call, while the provider's scope decides whether the
    // interactor is shared.
    return newInstance(canAddVisitInteractorImplProvider.get());
  }

  /**
   * Returns a factory that wraps the given provider.
   */
  public static CanAddVisitPresenterImpl_Factory create(
      Provider<CanAddVisitInteractorImpl> canAddVisitInteractorImplProvider) {
    return new CanAddVisitPresenterImpl_Factory(canAddVisitInteractorImplProvider);
  }

  public static CanAddVisitPresenterImpl newInstance(
      CanAddVisitInteractorImpl canAddVisitInteractorImpl) {
    // Builds the presenter directly, skipping the provider, for callers that already have an
    // interactor.
    return new CanAddVisitPresenterImpl(canAddVisitInteractorImpl);
  }
}
