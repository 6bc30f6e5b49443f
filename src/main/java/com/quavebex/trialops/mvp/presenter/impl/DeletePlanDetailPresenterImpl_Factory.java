/*
 * Builds DeletePlanDetailPresenterImpl objects for dependency injection from a provider of the
 * concrete interactor. get asks the provider for an interactor on every call and passes it to
 * newInstance, which runs the injected constructor. create wraps a provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DeletePlanDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePlanDetailPresenterImpl_Factory
  implements Factory<DeletePlanDetailPresenterImpl> {
  private final Provider<DeletePlanDetailInteractorImpl> deletePlanDetailInteractorProvider;
  public DeletePlanDetailPresenterImpl_Factory(
      Provider<DeletePlanDetailInteractorImpl> deletePlanDetailInteractorProvider) {
    this.deletePlanDetailInteractorProvider = deletePlanDetailInteractorProvider;
  }
  @Override
  public DeletePlanDetailPresenterImpl get() {
    // A new presenter is constructed on every get, whatever the provider returns for the
    // interactor.
    return newInstance(deletePlanDetailInteractorProvider.get());
  }
  public static DeletePlanDetailPresenterImpl_Factory create(
      Provider<DeletePlanDetailInteractorImpl> deletePlanDetailInteractorProvider) {
    return new DeletePlanDetailPresenterImpl_Factory(deletePlanDetailInteractorProvider);
  }
  /**
   * Calls the constructor directly with a supplied interactor and bypasses any provider.
   */
  public static DeletePlanDetailPresenterImpl newInstance(
      DeletePlanDetailInteractorImpl deletePlanDetailInteractorImpl) {
    return new DeletePlanDetailPresenterImpl(deletePlanDetailInteractorImpl);
  }
}
