/*
 * Hands DockingEdcInteractorImpl to Dagger through a single shared factory, and each get() or
 * newInstance() call creates a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DockingEdcInteractorImpl_Factory
    implements Factory<DockingEdcInteractorImpl> {
  @Override
  public DockingEdcInteractorImpl get() {
    return newInstance();
  }

  public static DockingEdcInteractorImpl_Factory create() {
    // InstanceHolder is initialized by the JVM on the first call, and that builds INSTANCE exactly
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static DockingEdcInteractorImpl newInstance() {
    return new DockingEdcInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DockingEdcInteractorImpl_Factory INSTANCE =
        new DockingEdcInteractorImpl_Factory();
  }
}
