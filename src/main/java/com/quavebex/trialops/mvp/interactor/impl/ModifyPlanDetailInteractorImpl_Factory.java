package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: get() always makes a new ModifyPlanDetailInteractorImpl, while create() returns
 * a single shared factory held by InstanceHolder.
 */
public final class ModifyPlanDetailInteractorImpl_Factory implements Factory<ModifyPlanDetailInteractorImpl> {
  @Override
  public ModifyPlanDetailInteractorImpl get() {
    return newInstance();
  }

  public static ModifyPlanDetailInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModifyPlanDetailInteractorImpl newInstance() {
    return new ModifyPlanDetailInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built once, by JVM class initialization triggered on the first create() call.
     */
    private static final ModifyPlanDetailInteractorImpl_Factory INSTANCE = new ModifyPlanDetailInteractorImpl_Factory();
  }
}
