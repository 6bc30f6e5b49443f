/*
 * Dagger factory for CreateInspectPlanPresenterImpl. It keeps a provider of the interactor, set
 * through create or the constructor. Each get obtains an interactor from that provider and builds
 * a new presenter with it through newInstance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.CreateInspectPlanInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInspectPlanPresenterImpl_Factory
    implements Factory<CreateInspectPlanPresenterImpl> {
  private final Provider<CreateInspectPlanInteractorImpl> createInspectPlanInteractorProvider;

  public CreateInspectPlanPresenterImpl_Factory(
      Provider<CreateInspectPlanInteractorImpl> createInspectPlanInteractorProvider) {
    this.createInspectPlanInteractorProvider = createInspectPlanInteractorProvider;
  }

  @Override
  public CreateInspectPlanPresenterImpl get() {
    return newInstance(createInspectPlanInteractorProvider.get());
  }

  public static CreateInspectPlanPresenterImpl_Factory create(
      Provider<CreateInspectPlanInteractorImpl> createInspectPlanInteractorProvider) {
    return new CreateInspectPlanPresenterImpl_Factory(createInspectPlanInteractorProvider);
  }

  /**
   * newInstance lets callers build a presenter from an interactor they already have, without going
   * through the provider.
   */
  public static CreateInspectPlanPresenterImpl newInstance(
      CreateInspectPlanInteractorImpl createInspectPlanInteractor) {
    return new CreateInspectPlanPresenterImpl(createInspectPlanInteractor);
  }
}
