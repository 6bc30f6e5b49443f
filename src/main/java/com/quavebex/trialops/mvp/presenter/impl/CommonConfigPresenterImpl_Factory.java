/*
 * Dagger factory for CommonConfigPresenterImpl. get() reads a CommonConfigInteractorImpl from the
 * provider and passes it to newInstance, which calls the presenter's injectable constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CommonConfigInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonConfigPresenterImpl_Factory implements Factory<CommonConfigPresenterImpl> {
  private final Provider<CommonConfigInteractorImpl> commonConfigInteractorImplProvider;

  public CommonConfigPresenterImpl_Factory(
      Provider<CommonConfigInteractorImpl> commonConfigInteractorImplProvider) {
    this.commonConfigInteractorImplProvider = commonConfigInteractorImplProvider;
  }

  @Override
  public CommonConfigPresenterImpl get() {
    // Builds a new presenter every time, and whether the interactor is new or shared depends on
    // the provider's scope.
    return newInstance(commonConfigInteractorImplProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static CommonConfigPresenterImpl_Factory create(
      Provider<CommonConfigInteractorImpl> commonConfigInteractorImplProvider) {
    return new CommonConfigPresenterImpl_Factory(commonConfigInteractorImplProvider);
  }

  public static CommonConfigPresenterImpl newInstance(
      CommonConfigInteractorImpl commonConfigInteractorImpl) {
    // Creates the presenter directly from the given interactor, without a provider.
    return new CommonConfigPresenterImpl(commonConfigInteractorImpl);
  }
}
