/*
 * Dagger factory for PlanResolveDateInteractorImpl. create returns one shared factory, while get
 * and newInstance build a new interactor each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class PlanResolveDateInteractorImpl_Factory
    implements Factory<PlanResolveDateInteractorImpl> {
  @Override
  public PlanResolveDateInteractorImpl get() {
    return newInstance();
  }

  public static PlanResolveDateInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlanResolveDateInteractorImpl newInstance() {
    return new PlanResolveDateInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building this shared factory until create is first called.
     */
    private static final PlanResolveDateInteractorImpl_Factory INSTANCE = new PlanResolveDateInteractorImpl_Factory();
  }
}
