/*
 * Dagger Factory that produces SaveFileInfoPresenterImpl. create and the constructor keep a
 * provider of SaveFileInfoInteractorImpl; get obtains an interactor from it and passes it to
 * newInstance, which calls the @Inject constructor, so each get returns a separate presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaveFileInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFileInfoPresenterImpl_Factory implements Factory<SaveFileInfoPresenterImpl> {
  private final Provider<SaveFileInfoInteractorImpl> saveFileInfoInteractorProvider;

  public SaveFileInfoPresenterImpl_Factory(
      Provider<SaveFileInfoInteractorImpl> saveFileInfoInteractorProvider) {
    this.saveFileInfoInteractorProvider = saveFileInfoInteractorProvider;
  }

  @Override
  public SaveFileInfoPresenterImpl get() {
    // The provider is consulted on every call, so interactor sharing follows the provider's scope.
    return newInstance(saveFileInfoInteractorProvider.get());
  }

  public static SaveFileInfoPresenterImpl_Factory create(
      Provider<SaveFileInfoInteractorImpl> saveFileInfoInteractorProvider) {
    return new SaveFileInfoPresenterImpl_Factory(saveFileInfoInteractorProvider);
  }

  public static SaveFileInfoPresenterImpl newInstance(SaveFileInfoInteractorImpl saveFileInfoInteractorImpl) {
    return new SaveFileInfoPresenterImpl(saveFileInfoInteractorImpl);
  }
}
