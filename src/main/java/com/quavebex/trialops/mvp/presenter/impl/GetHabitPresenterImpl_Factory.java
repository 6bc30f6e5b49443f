/*
 * Dagger factory for GetHabitPresenterImpl. get takes a GetHabitInteractorImpl from the stored
 * provider and routes it through newInstance. create builds a factory around a given provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.GetHabitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHabitPresenterImpl_Factory implements Factory<GetHabitPresenterImpl> {
  /**
   * Asked for an interactor on every get call, never cached by this factory.
   */
  private final Provider<GetHabitInteractorImpl> getHabitInteractorProvider;

  public GetHabitPresenterImpl_Factory(
      Provider<GetHabitInteractorImpl> getHabitInteractorProvider) {
    this.getHabitInteractorProvider = getHabitInteractorProvider;
  }

  @Override
  public GetHabitPresenterImpl get() {
    return newInstance(getHabitInteractorProvider.get());
  }

  public static GetHabitPresenterImpl_Factory create(
      Provider<GetHabitInteractorImpl> getHabitInteractorProvider) {
    return new GetHabitPresenterImpl_Factory(getHabitInteractorProvider);
  }

  public static GetHabitPresenterImpl newInstance(GetHabitInteractorImpl getHabitInteractor) {
    return new GetHabitPresenterImpl(getHabitInteractor);
  }
}
