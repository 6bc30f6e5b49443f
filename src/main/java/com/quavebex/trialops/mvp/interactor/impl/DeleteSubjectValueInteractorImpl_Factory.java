/*
 * Gives Dagger DeleteSubjectValueInteractorImpl instances through a single shared factory, and
 * get() and newInstance() construct a new interactor each time they are called.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DeleteSubjectValueInteractorImpl_Factory
    implements Factory<DeleteSubjectValueInteractorImpl> {
  @Override
  public DeleteSubjectValueInteractorImpl get() {
    return newInstance();
  }

  public static DeleteSubjectValueInteractorImpl_Factory create() {
    // Calling create() triggers the one-time initialization of InstanceHolder, and later calls get
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static DeleteSubjectValueInteractorImpl newInstance() {
    return new DeleteSubjectValueInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DeleteSubjectValueInteractorImpl_Factory INSTANCE =
        new DeleteSubjectValueInteractorImpl_Factory();
  }
}
