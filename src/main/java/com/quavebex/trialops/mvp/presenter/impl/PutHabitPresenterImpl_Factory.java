/*
 * Dagger factory for PutHabitPresenterImpl. Each get pulls a put-habit interactor from the stored
 * provider and builds a new presenter through newInstance, which calls the injected constructor.
 * The static create makes a factory around a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PutHabitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutHabitPresenterImpl_Factory implements Factory<PutHabitPresenterImpl> {
  private final Provider<PutHabitInteractorImpl> putHabitInteractorProvider;

  public PutHabitPresenterImpl_Factory(Provider<PutHabitInteractorImpl> putHabitInteractorProvider) {
    this.putHabitInteractorProvider = putHabitInteractorProvider;
  }

  @Override
  public PutHabitPresenterImpl get() {
    // A fresh presenter is made on every call.
    return newInstance(putHabitInteractorProvider.get());
  }

  public static PutHabitPresenterImpl_Factory create(
      Provider<PutHabitInteractorImpl> putHabitInteractorProvider) {
    return new PutHabitPresenterImpl_Factory(putHabitInteractorProvider);
  }

  public static PutHabitPresenterImpl newInstance(PutHabitInteractorImpl putHabitInteractorImpl) {
    return new PutHabitPresenterImpl(putHabitInteractorImpl);
  }
}
