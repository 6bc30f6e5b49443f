/*
 * Dagger factory for SaveMenuRemarkPresenterImpl. get obtains an interactor from the provider and
 * passes it to newInstance, which invokes the injected constructor. The static create only wraps a
 * provider in a new factory instance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaveMenuRemarkInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMenuRemarkPresenterImpl_Factory
    implements Factory<SaveMenuRemarkPresenterImpl> {
  private final Provider<SaveMenuRemarkInteractorImpl> saveMenuRemarkInteractorProvider;

  public SaveMenuRemarkPresenterImpl_Factory(
      Provider<SaveMenuRemarkInteractorImpl> saveMenuRemarkInteractorProvider) {
    this.saveMenuRemarkInteractorProvider = saveMenuRemarkInteractorProvider;
  }

  @Override
  public SaveMenuRemarkPresenterImpl get() {
    // Every call builds a separate presenter and queries the provider again. Whether that yields
    // the same interactor depends on the provider's scope.
    return newInstance(saveMenuRemarkInteractorProvider.get());
  }

  public static SaveMenuRemarkPresenterImpl_Factory create(
      Provider<SaveMenuRemarkInteractorImpl> saveMenuRemarkInteractorProvider) {
    return new SaveMenuRemarkPresenterImpl_Factory(saveMenuRemarkInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold an interactor.
   */
  public static SaveMenuRemarkPresenterImpl newInstance(
      SaveMenuRemarkInteractorImpl saveMenuRemarkInteractor) {
    return new SaveMenuRemarkPresenterImpl(saveMenuRemarkInteractor);
  }
}
