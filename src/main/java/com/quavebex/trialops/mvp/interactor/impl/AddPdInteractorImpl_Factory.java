/*
 * Creates a new AddPdInteractorImpl on each get(), while create() always yields the same factory,
 * built lazily through its holder class.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AddPdInteractorImpl_Factory implements Factory<AddPdInteractorImpl> {
  @Override
  public AddPdInteractorImpl get() {
    return newInstance();
  }

  public static AddPdInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddPdInteractorImpl newInstance() {
    return new AddPdInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AddPdInteractorImpl_Factory INSTANCE = new AddPdInteractorImpl_Factory();
  }
}
