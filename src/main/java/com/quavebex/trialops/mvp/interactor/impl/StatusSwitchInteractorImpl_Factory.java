/*
 * Dagger factory for StatusSwitchInteractorImpl: create always returns the same factory object,
 * while get and newInstance build a new interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class StatusSwitchInteractorImpl_Factory
    implements Factory<StatusSwitchInteractorImpl> {
  @Override
  public StatusSwitchInteractorImpl get() {
    return newInstance();
  }

  public static StatusSwitchInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatusSwitchInteractorImpl newInstance() {
    return new StatusSwitchInteractorImpl();
  }

  /**
   * The JVM initializes this holder on first access only, so the shared factory is constructed
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final StatusSwitchInteractorImpl_Factory INSTANCE = new StatusSwitchInteractorImpl_Factory();
  }
}
