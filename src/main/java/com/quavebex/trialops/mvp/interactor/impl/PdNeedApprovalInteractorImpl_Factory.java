/*
 * Dagger factory for PdNeedApprovalInteractorImpl. create returns a single shared factory, and get
 * and newInstance build a new interactor each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PdNeedApprovalInteractorImpl_Factory
    implements Factory<PdNeedApprovalInteractorImpl> {
  @Override
  public PdNeedApprovalInteractorImpl get() {
    return newInstance();
  }

  public static PdNeedApprovalInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PdNeedApprovalInteractorImpl newInstance() {
    return new PdNeedApprovalInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily through the holder class, the first time create is called.
     */
    private static final PdNeedApprovalInteractorImpl_Factory INSTANCE = new PdNeedApprovalInteractorImpl_Factory();
  }
}
