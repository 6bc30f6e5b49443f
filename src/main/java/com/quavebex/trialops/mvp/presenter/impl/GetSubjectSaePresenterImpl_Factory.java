/*
 * Dagger factory that turns a Provider of GetSubjectSaeInteractorImpl into
 * GetSubjectSaePresenterImpl instances.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.GetSubjectSaeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubjectSaePresenterImpl_Factory implements Factory<GetSubjectSaePresenterImpl> {
  private final Provider<GetSubjectSaeInteractorImpl> getSubjectSaeInteractorProvider;

  public GetSubjectSaePresenterImpl_Factory(
      Provider<GetSubjectSaeInteractorImpl> getSubjectSaeInteractorProvider) {
    this.getSubjectSaeInteractorProvider = getSubjectSaeInteractorProvider;
  }

  @Override
  public GetSubjectSaePresenterImpl get() {
    // A fresh presenter is built on every get(); whether the interactor is shared depends on the
    // provider's own scope.
    return newInstance(getSubjectSaeInteractorProvider.get());
  }

  public static GetSubjectSaePresenterImpl_Factory create(
      Provider<GetSubjectSaeInteractorImpl> getSubjectSaeInteractorProvider) {
    return new GetSubjectSaePresenterImpl_Factory(getSubjectSaeInteractorProvider);
  }

  /**
   * Static path for a caller that already holds an interactor; it simply runs the injected
   * constructor.
   */
  public static GetSubjectSaePresenterImpl newInstance(
      GetSubjectSaeInteractorImpl getSubjectSaeInteractorImpl) {
    return new GetSubjectSaePresenterImpl(getSubjectSaeInteractorImpl);
  }
}
