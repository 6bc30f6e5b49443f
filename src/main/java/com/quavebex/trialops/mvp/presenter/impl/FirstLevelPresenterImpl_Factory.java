/*
 * Dagger factory for FirstLevelPresenterImpl. get takes a FirstLevelInteractorImpl from the stored
 * provider and routes it through newInstance. create builds a factory around a given provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.FirstLevelInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstLevelPresenterImpl_Factory implements Factory<FirstLevelPresenterImpl> {
  /**
   * Asked for an interactor on every get, so two presenters from this factory share an interactor
   * only if the provider returns the same one.
   */
  private final Provider<FirstLevelInteractorImpl> firstLevelInteractorProvider;

  public FirstLevelPresenterImpl_Factory(
      Provider<FirstLevelInteractorImpl> firstLevelInteractorProvider) {
    this.firstLevelInteractorProvider = firstLevelInteractorProvider;
  }

  @Override
  public FirstLevelPresenterImpl get() {
    return newInstance(firstLevelInteractorProvider.get());
  }

  public static FirstLevelPresenterImpl_Factory create(
      Provider<FirstLevelInteractorImpl> firstLevelInteractorProvider) {
    return new FirstLevelPresenterImpl_Factory(firstLevelInteractorProvider);
  }

  public static FirstLevelPresenterImpl newInstance(
      FirstLevelInteractorImpl firstLevelInteractor) {
    return new FirstLevelPresenterImpl(firstLevelInteractor);
  }
}
