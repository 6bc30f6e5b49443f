/*
 * Dagger factory for CreateBbsPresenterImpl. get draws an interactor from the stored provider each
 * time it is called and hands it to newInstance, which calls the presenter's injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CreateBbsInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBbsPresenterImpl_Factory
    implements Factory<CreateBbsPresenterImpl> {
  private final Provider<CreateBbsInteractorImpl> createBbsInteractorProvider;

  public CreateBbsPresenterImpl_Factory(
      Provider<CreateBbsInteractorImpl> createBbsInteractorProvider) {
    this.createBbsInteractorProvider = createBbsInteractorProvider;
  }

  @Override
  public CreateBbsPresenterImpl get() {
    return newInstance(createBbsInteractorProvider.get());
  }

  /**
   * create only wraps the provider. No interactor is requested until get is called.
   */
  public static CreateBbsPresenterImpl_Factory create(
      Provider<CreateBbsInteractorImpl> createBbsInteractorProvider) {
    return new CreateBbsPresenterImpl_Factory(createBbsInteractorProvider);
  }

  public static CreateBbsPresenterImpl newInstance(
      CreateBbsInteractorImpl createBbsInteractor) {
    return new CreateBbsPresenterImpl(createBbsInteractor);
  }
}
