/*
 * Builds NeedApprovalPresenterImpl objects for Dagger from a Provider of
 * NeedApprovalInteractorImpl. get() asks the Provider for an interactor and calls newInstance,
 * which runs the presenter constructor. create() makes the factory around a given Provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.NeedApprovalInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedApprovalPresenterImpl_Factory
    implements Factory<NeedApprovalPresenterImpl> {
  private final Provider<NeedApprovalInteractorImpl> needApprovalInteractorProvider;

  public NeedApprovalPresenterImpl_Factory(
      Provider<NeedApprovalInteractorImpl> needApprovalInteractorProvider) {  
    this.needApprovalInteractorProvider = needApprovalInteractorProvider;
  }

  @Override
  public NeedApprovalPresenterImpl get() {  
    // Each call returns a new presenter, so the caller must keep the result if it needs to reuse
    // it.
    return newInstance(needApprovalInteractorProvider.get());
  }

  public static NeedApprovalPresenterImpl_Factory create(
      Provider<NeedApprovalInteractorImpl> needApprovalInteractorProvider) {  
    return new NeedApprovalPresenterImpl_Factory(needApprovalInteractorProvider);
  }

  public static NeedApprovalPresenterImpl newInstance(
      NeedApprovalInteractorImpl needApprovalInteractor) {
    return new NeedApprovalPresenterImpl(needApprovalInteractor);
  }
}
