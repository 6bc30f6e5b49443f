/*
 * Builds PdNeedApprovalPresenterImpl objects for Dagger. create wraps a Provider of
 * PdNeedApprovalInteractorImpl, get draws an interactor from it and delegates to newInstance, and
 * newInstance constructs the presenter from an interactor already in hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.PdNeedApprovalInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdNeedApprovalPresenterImpl_Factory
    implements Factory<PdNeedApprovalPresenterImpl> {
  private final Provider<PdNeedApprovalInteractorImpl> pdNeedApprovalInteractorProvider;

  public PdNeedApprovalPresenterImpl_Factory(
      Provider<PdNeedApprovalInteractorImpl> pdNeedApprovalInteractorProvider) {
    this.pdNeedApprovalInteractorProvider = pdNeedApprovalInteractorProvider;
  }

  @Override
  public PdNeedApprovalPresenterImpl get() {
    // The provider is asked again each time get runs, so the interactor is not fixed when the
    // factory is created.
    return newInstance(pdNeedApprovalInteractorProvider.get());
  }

  public static PdNeedApprovalPresenterImpl_Factory create(
      Provider<PdNeedApprovalInteractorImpl> pdNeedApprovalInteractorProvider) {
    return new PdNeedApprovalPresenterImpl_Factory(pdNeedApprovalInteractorProvider);
  }

  public static PdNeedApprovalPresenterImpl newInstance(
      PdNeedApprovalInteractorImpl pdNeedApprovalInteractor) {
    return new PdNeedApprovalPresenterImpl(pdNeedApprovalInteractor);
  }
}
