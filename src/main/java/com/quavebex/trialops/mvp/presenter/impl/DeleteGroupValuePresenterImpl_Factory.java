/*
 * Dagger factory for DeleteGroupValuePresenterImpl. create stores a provider of the interactor.
 * Every get asks that provider for an interactor and passes it to newInstance, which calls the
 * presenter's injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DeleteGroupValueInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupValuePresenterImpl_Factory
    implements Factory<DeleteGroupValuePresenterImpl> {
  private final Provider<DeleteGroupValueInteractorImpl> deleteGroupValueInteractorProvider;

  public DeleteGroupValuePresenterImpl_Factory(
      Provider<DeleteGroupValueInteractorImpl> deleteGroupValueInteractorProvider) {
    this.deleteGroupValueInteractorProvider = deleteGroupValueInteractorProvider;
  }

  @Override
  public DeleteGroupValuePresenterImpl get() {
    return newInstance(deleteGroupValueInteractorProvider.get());
  }

  public static DeleteGroupValuePresenterImpl_Factory create(
      Provider<DeleteGroupValueInteractorImpl> deleteGroupValueInteractorProvider) {
    return new DeleteGroupValuePresenterImpl_Factory(deleteGroupValueInteractorProvider);
  }

  /**
   * newInstance lets a caller build the presenter from an interactor it already holds, without
   * going through the provider.
   */
  public static DeleteGroupValuePresenterImpl newInstance(
      DeleteGroupValueInteractorImpl deleteGroupValueInteractor) {
    return new DeleteGroupValuePresenterImpl(deleteGroupValueInteractor);
  }
}
