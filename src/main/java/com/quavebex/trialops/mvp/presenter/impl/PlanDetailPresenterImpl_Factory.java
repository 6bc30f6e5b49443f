/*
 * Builds PlanDetailPresenterImpl objects for Dagger. create wraps a Provider of
 * PlanDetailInteractorImpl, get draws an interactor from it and delegates to newInstance, and
 * newInstance constructs the presenter from an interactor already in hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PlanDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailPresenterImpl_Factory
    implements Factory<PlanDetailPresenterImpl> {
  private final Provider<PlanDetailInteractorImpl> planDetailInteractorProvider;

  public PlanDetailPresenterImpl_Factory(
      Provider<PlanDetailInteractorImpl> planDetailInteractorProvider) {
    this.planDetailInteractorProvider = planDetailInteractorProvider;
  }

  @Override
  public PlanDetailPresenterImpl get() {
    // Each get makes a fresh provider call, so each presenter receives whatever interactor the
    // provider returns at that moment.
    return newInstance(planDetailInteractorProvider.get());
  }

  public static PlanDetailPresenterImpl_Factory create(
      Provider<PlanDetailInteractorImpl> planDetailInteractorProvider) {
    return new PlanDetailPresenterImpl_Factory(planDetailInteractorProvider);
  }

  public static PlanDetailPresenterImpl newInstance(
      PlanDetailInteractorImpl planDetailInteractor) {
    return new PlanDetailPresenterImpl(planDetailInteractor);
  }
}
