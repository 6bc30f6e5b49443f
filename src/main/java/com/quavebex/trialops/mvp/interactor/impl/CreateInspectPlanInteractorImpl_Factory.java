/*
 * Dagger factory producing CreateInspectPlanInteractorImpl via its no-argument constructor.
 * create() returns a single shared factory held in a lazily loaded holder, and every get() builds
 * a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class CreateInspectPlanInteractorImpl_Factory implements Factory<CreateInspectPlanInteractorImpl> {
  
  
  @Override
  public CreateInspectPlanInteractorImpl get() {
    return newInstance();
  }

  public static CreateInspectPlanInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateInspectPlanInteractorImpl newInstance() {
    return new CreateInspectPlanInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on first use, so the factory instance is created lazily and
     * exactly once.
     */
    private static final CreateInspectPlanInteractorImpl_Factory INSTANCE =
        new CreateInspectPlanInteractorImpl_Factory();
  }
}
