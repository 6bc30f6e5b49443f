/*
 * Dagger factory for PlanResolveDatePresenterImpl, built around a provider of the interactor
 * implementation. Each call to get asks the provider for an interactor and passes it to
 * newInstance, which runs the injected constructor, so every call makes a new presenter. The
 * static create only wraps a provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PlanResolveDateInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanResolveDatePresenterImpl_Factory
    implements Factory<PlanResolveDatePresenterImpl> {
  private final Provider<PlanResolveDateInteractorImpl> planResolveDateInteractorProvider;

  public PlanResolveDatePresenterImpl_Factory(
      Provider<PlanResolveDateInteractorImpl> planResolveDateInteractorProvider) {
    this.planResolveDateInteractorProvider = planResolveDateInteractorProvider;
  }

  @Override
  public PlanResolveDatePresenterImpl get() {
    // The provider is asked again on each call, so whether presenters share an interactor depends
    // on how that binding is scoped.
    return newInstance(planResolveDateInteractorProvider.get());
  }

  public static PlanResolveDatePresenterImpl_Factory create(
      Provider<PlanResolveDateInteractorImpl> planResolveDateInteractorProvider) {
    return new PlanResolveDatePresenterImpl_Factory(planResolveDateInteractorProvider);
  }

  public static PlanResolveDatePresenterImpl newInstance(
      PlanResolveDateInteractorImpl planResolveDateInteractorImpl) {
    return new PlanResolveDatePresenterImpl(planResolveDateInteractorImpl);
  }
}
