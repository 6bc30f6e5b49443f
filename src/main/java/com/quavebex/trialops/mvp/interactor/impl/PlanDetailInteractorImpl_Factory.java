/*
 * Dagger factory for PlanDetailInteractorImpl. It shares one factory through create, and each get
 * builds a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PlanDetailInteractorImpl_Factory
    implements Factory<PlanDetailInteractorImpl> {
  @Override
  public PlanDetailInteractorImpl get() {
    return newInstance();
  }

  public static PlanDetailInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanDetailInteractorImpl newInstance() {
    return new PlanDetailInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class creates this single instance lazily, the first time create runs.
     */
    private static final PlanDetailInteractorImpl_Factory INSTANCE = new PlanDetailInteractorImpl_Factory();
  }
}
