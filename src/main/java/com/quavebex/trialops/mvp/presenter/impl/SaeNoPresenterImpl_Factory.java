/*
 * Dagger Factory that builds SaeNoPresenterImpl by pulling an SaeNoInteractorImpl from the stored
 * provider on each get and passing it to newInstance, which calls the @Inject constructor; create
 * is the static way to wrap a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaeNoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaeNoPresenterImpl_Factory implements Factory<SaeNoPresenterImpl> {
  private final Provider<SaeNoInteractorImpl> saeNoInteractorProvider;

  public SaeNoPresenterImpl_Factory(Provider<SaeNoInteractorImpl> saeNoInteractorProvider) {
    this.saeNoInteractorProvider = saeNoInteractorProvider;
  }

  @Override
  public SaeNoPresenterImpl get() {
    return newInstance(saeNoInteractorProvider.get());
  }

  public static SaeNoPresenterImpl_Factory create(
      Provider<SaeNoInteractorImpl> saeNoInteractorProvider) {
    return new SaeNoPresenterImpl_Factory(saeNoInteractorProvider);
  }

  public static SaeNoPresenterImpl newInstance(SaeNoInteractorImpl saeNoInteractorImpl) {
    return new SaeNoPresenterImpl(saeNoInteractorImpl);
  }
}
