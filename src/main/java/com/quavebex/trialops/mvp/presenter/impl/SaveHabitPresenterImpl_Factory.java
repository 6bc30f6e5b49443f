/*
 * Dagger factory for SaveHabitPresenterImpl. get asks the provider for an interactor and passes it
 * to newInstance, which calls the injected constructor. create only wraps a provider in a new
 * factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaveHabitInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveHabitPresenterImpl_Factory implements Factory<SaveHabitPresenterImpl> {
  private final Provider<SaveHabitInteractorImpl> saveHabitInteractorProvider;

  public SaveHabitPresenterImpl_Factory(
      Provider<SaveHabitInteractorImpl> saveHabitInteractorProvider) {
    this.saveHabitInteractorProvider = saveHabitInteractorProvider;
  }

  @Override
  public SaveHabitPresenterImpl get() {
    // Each call builds a new presenter and makes a fresh provider lookup. Whether the interactor
    // is shared between presenters depends on how the provider is scoped.
    return newInstance(saveHabitInteractorProvider.get());
  }

  public static SaveHabitPresenterImpl_Factory create(
      Provider<SaveHabitInteractorImpl> saveHabitInteractorProvider) {
    return new SaveHabitPresenterImpl_Factory(saveHabitInteractorProvider);
  }

  /**
   * Builds the presenter directly from an interactor the caller already has, without going through
   * any provider.
   */
  public static SaveHabitPresenterImpl newInstance(SaveHabitInteractorImpl saveHabitInteractor) {
    return new SaveHabitPresenterImpl(saveHabitInteractor);
  }
}
