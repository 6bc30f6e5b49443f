/*
 * Dagger factory for NeedApprovalInteractorImpl: create() returns one shared factory instance from
 * a nested holder class, and get() and newInstance() construct a new interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class NeedApprovalInteractorImpl_Factory
    implements Factory<NeedApprovalInteractorImpl> {
  @Override
  public NeedApprovalInteractorImpl get() {
    return newInstance();
  }

  public static NeedApprovalInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeedApprovalInteractorImpl newInstance() {
    return new NeedApprovalInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final NeedApprovalInteractorImpl_Factory INSTANCE = new NeedApprovalInteractorImpl_Factory();
  }
}
