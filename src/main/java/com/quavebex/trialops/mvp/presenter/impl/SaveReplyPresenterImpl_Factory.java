/*
 * Dagger factory for SaveReplyPresenterImpl. get pulls an interactor from the provider and passes
 * it to newInstance, which calls the injected constructor. create wraps a provider in a new
 * factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SaveReplyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveReplyPresenterImpl_Factory implements Factory<SaveReplyPresenterImpl> {
  private final Provider<SaveReplyInteractorImpl> saveReplyInteractorProvider;

  public SaveReplyPresenterImpl_Factory(
      Provider<SaveReplyInteractorImpl> saveReplyInteractorProvider) {
    this.saveReplyInteractorProvider = saveReplyInteractorProvider;
  }

  @Override
  public SaveReplyPresenterImpl get() {
    // Each call returns a new presenter and makes a new provider lookup. Whether the interactor is
    // shared is decided by the provider's scope.
    return newInstance(saveReplyInteractorProvider.get());
  }

  public static SaveReplyPresenterImpl_Factory create(
      Provider<SaveReplyInteractorImpl> saveReplyInteractorProvider) {
    return new SaveReplyPresenterImpl_Factory(saveReplyInteractorProvider);
  }

  /**
   * Builds the presenter from an interactor supplied directly by the caller.
   */
  public static SaveReplyPresenterImpl newInstance(SaveReplyInteractorImpl saveReplyInteractor) {
    return new SaveReplyPresenterImpl(saveReplyInteractor);
  }
}
