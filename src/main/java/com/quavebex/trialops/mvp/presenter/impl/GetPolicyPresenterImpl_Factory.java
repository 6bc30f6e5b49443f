/*
 * Dagger factory for GetPolicyPresenterImpl that supplies it a PolicyInteractorImpl. get pulls one
 * from the stored provider and builds the presenter through newInstance. create wraps a provider
 * in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PolicyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPolicyPresenterImpl_Factory implements Factory<GetPolicyPresenterImpl> {
  /**
   * Holds a PolicyInteractorImpl provider and is queried once on every get call.
   */
  private final Provider<PolicyInteractorImpl> getPolicyInteractorProvider;

  public GetPolicyPresenterImpl_Factory(
      Provider<PolicyInteractorImpl> getPolicyInteractorProvider) {
    this.getPolicyInteractorProvider = getPolicyInteractorProvider;
  }

  @Override
  public GetPolicyPresenterImpl get() {
    return newInstance(getPolicyInteractorProvider.get());
  }

  public static GetPolicyPresenterImpl_Factory create(
      Provider<PolicyInteractorImpl> getPolicyInteractorProvider) {
    return new GetPolicyPresenterImpl_Factory(getPolicyInteractorProvider);
  }

  public static GetPolicyPresenterImpl newInstance(PolicyInteractorImpl getPolicyInteractor) {
    return new GetPolicyPresenterImpl(getPolicyInteractor);
  }
}
