/*
 * Supplies EtmfMenuAndAuthPresenterImpl objects to Dagger from a Provider of the interactor. The
 * static create method wraps a provider in a factory. get then pulls one interactor from that
 * provider and passes it to newInstance, which calls the presenter constructor directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.EtmfMenuAndAuthInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtmfMenuAndAuthPresenterImpl_Factory implements Factory<EtmfMenuAndAuthPresenterImpl> {
  /**
   * This provider is queried on every get call, so whether presenters share an interactor depends
   * only on how the provider is scoped.
   */
  private final Provider<EtmfMenuAndAuthInteractorImpl> etmfMenuAndAuthInteractorProvider;

  public EtmfMenuAndAuthPresenterImpl_Factory(
      Provider<EtmfMenuAndAuthInteractorImpl> etmfMenuAndAuthInteractorProvider) {
    this.etmfMenuAndAuthInteractorProvider = etmfMenuAndAuthInteractorProvider;
  }

  @Override
  public EtmfMenuAndAuthPresenterImpl get() {
    // Nothing is cached here, so each call returns a new presenter.
    return newInstance(etmfMenuAndAuthInteractorProvider.get());
  }

  public static EtmfMenuAndAuthPresenterImpl_Factory create(
      Provider<EtmfMenuAndAuthInteractorImpl> etmfMenuAndAuthInteractorProvider) {
    return new EtmfMenuAndAuthPresenterImpl_Factory(etmfMenuAndAuthInteractorProvider);
  }

  public static EtmfMenuAndAuthPresenterImpl newInstance(
      EtmfMenuAndAuthInteractorImpl etmfMenuAndAuthInteractor) {
    return new EtmfMenuAndAuthPresenterImpl(etmfMenuAndAuthInteractor);
  }
}
