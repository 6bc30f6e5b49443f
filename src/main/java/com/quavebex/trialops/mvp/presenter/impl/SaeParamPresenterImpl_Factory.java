/*
 * Dagger Factory for SaeParamPresenterImpl: it holds a provider of SaeParamInteractorImpl. get
 * asks that provider for an interactor each time and passes it to newInstance, which invokes the
 * @Inject constructor, so each get yields a new presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaeParamInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaeParamPresenterImpl_Factory implements Factory<SaeParamPresenterImpl> {
  private final Provider<SaeParamInteractorImpl> saeParamInteractorProvider;

  public SaeParamPresenterImpl_Factory(
      Provider<SaeParamInteractorImpl> saeParamInteractorProvider) {
    this.saeParamInteractorProvider = saeParamInteractorProvider;
  }

  @Override
  public SaeParamPresenterImpl get() {
    return newInstance(saeParamInteractorProvider.get());
  }

  public static SaeParamPresenterImpl_Factory create(
      Provider<SaeParamInteractorImpl> saeParamInteractorProvider) {
    return new SaeParamPresenterImpl_Factory(saeParamInteractorProvider);
  }

  public static SaeParamPresenterImpl newInstance(SaeParamInteractorImpl saeParamInteractorImpl) {
    return new SaeParamPresenterImpl(saeParamInteractorImpl);
  }
}
