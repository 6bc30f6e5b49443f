/*
 * Dagger factory for CreateFileLackPresenterImpl. create stores a provider of the interactor. get
 * asks that provider for an interactor on every call and hands it to newInstance, so each get
 * yields a separate presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CreateFileLackInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFileLackPresenterImpl_Factory
    implements Factory<CreateFileLackPresenterImpl> {
  private final Provider<CreateFileLackInteractorImpl> createFileLackInteractorProvider;

  public CreateFileLackPresenterImpl_Factory(
      Provider<CreateFileLackInteractorImpl> createFileLackInteractorProvider) {
    this.createFileLackInteractorProvider = createFileLackInteractorProvider;
  }

  @Override
  public CreateFileLackPresenterImpl get() {
    return newInstance(createFileLackInteractorProvider.get());
  }

  public static CreateFileLackPresenterImpl_Factory create(
      Provider<CreateFileLackInteractorImpl> createFileLackInteractorProvider) {
    return new CreateFileLackPresenterImpl_Factory(createFileLackInteractorProvider);
  }

  /**
   * newInstance just calls the injected constructor, which sets the presenter's reqType as well as
   * its interactor.
   */
  public static CreateFileLackPresenterImpl newInstance(
      CreateFileLackInteractorImpl createFileLackInteractor) {
    return new CreateFileLackPresenterImpl(createFileLackInteractor);
  }
}
