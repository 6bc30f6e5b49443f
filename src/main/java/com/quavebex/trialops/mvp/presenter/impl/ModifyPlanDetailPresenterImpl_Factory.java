/*
 * Builds ModifyPlanDetailPresenterImpl objects for Dagger. The factory stores a Provider of
 * ModifyPlanDetailInteractorImpl. get() draws an interactor and calls newInstance, which runs the
 * presenter constructor. create() is the static way to build the factory around a Provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ModifyPlanDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPlanDetailPresenterImpl_Factory
    implements Factory<ModifyPlanDetailPresenterImpl> {
  private final Provider<ModifyPlanDetailInteractorImpl> modifyPlanDetailInteractorProvider;

  public ModifyPlanDetailPresenterImpl_Factory(
      Provider<ModifyPlanDetailInteractorImpl> modifyPlanDetailInteractorProvider) {  
    this.modifyPlanDetailInteractorProvider = modifyPlanDetailInteractorProvider;
  }

  @Override
  public ModifyPlanDetailPresenterImpl get() {  
    // Each get() asks the Provider again and returns a new presenter. Whether the interactor
    // inside is shared depends on how the Provider is bound.
    return newInstance(modifyPlanDetailInteractorProvider.get());
  }

  public static ModifyPlanDetailPresenterImpl_Factory create(
      Provider<ModifyPlanDetailInteractorImpl> modifyPlanDetailInteractorProvider) {  
    return new ModifyPlanDetailPresenterImpl_Factory(modifyPlanDetailInteractorProvider);
  }

  public static ModifyPlanDetailPresenterImpl newInstance(
      ModifyPlanDetailInteractorImpl modifyPlanDetailInteractor) {
    return new ModifyPlanDetailPresenterImpl(modifyPlanDetailInteractor);
  }
}
