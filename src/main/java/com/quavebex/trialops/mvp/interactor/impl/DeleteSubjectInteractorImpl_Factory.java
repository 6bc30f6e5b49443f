/*
 * Provides DeleteSubjectInteractorImpl to Dagger through one shared factory, and each get() or
 * newInstance() call returns a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DeleteSubjectInteractorImpl_Factory
    implements Factory<DeleteSubjectInteractorImpl> {
  @Override
  public DeleteSubjectInteractorImpl get() {
    return newInstance();
  }

  public static DeleteSubjectInteractorImpl_Factory create() {
    // The JVM initializes InstanceHolder, and so this single factory, on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static DeleteSubjectInteractorImpl newInstance() {
    return new DeleteSubjectInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DeleteSubjectInteractorImpl_Factory INSTANCE =
        new DeleteSubjectInteractorImpl_Factory();
  }
}
