/*
 * Supplies DeletePlanDetailInteractorImpl objects to Dagger through one shared factory, and both
 * get() and newInstance() build a fresh interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DeletePlanDetailInteractorImpl_Factory
    implements Factory<DeletePlanDetailInteractorImpl> {
  @Override
  public DeletePlanDetailInteractorImpl get() {
    return newInstance();
  }

  public static DeletePlanDetailInteractorImpl_Factory create() {
    // The factory is built only once, when the JVM first initializes InstanceHolder on this call.
    return InstanceHolder.INSTANCE;
  }

  public static DeletePlanDetailInteractorImpl newInstance() {
    return new DeletePlanDetailInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DeletePlanDetailInteractorImpl_Factory INSTANCE =
        new DeletePlanDetailInteractorImpl_Factory();
  }
}
