/*
 * Supplies DeleteVisitInteractorImpl to Dagger through one shared factory, and a new interactor is
 * built on every get() or newInstance() call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DeleteVisitInteractorImpl_Factory
    implements Factory<DeleteVisitInteractorImpl> {
  @Override
  public DeleteVisitInteractorImpl get() {
    return newInstance();
  }

  public static DeleteVisitInteractorImpl_Factory create() {
    // INSTANCE comes into being once, on the first access to InstanceHolder from this method.
    return InstanceHolder.INSTANCE;
  }

  public static DeleteVisitInteractorImpl newInstance() {
    return new DeleteVisitInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DeleteVisitInteractorImpl_Factory INSTANCE =
        new DeleteVisitInteractorImpl_Factory();
  }
}
