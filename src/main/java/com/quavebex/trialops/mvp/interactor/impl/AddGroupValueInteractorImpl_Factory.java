/*
 * Provider used by Dagger: each get() call constructs a separate AddGroupValueInteractorImpl. The
 * factory itself is a single instance kept in a holder class, initialised the first time create()
 * runs.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AddGroupValueInteractorImpl_Factory implements Factory<AddGroupValueInteractorImpl> {
  @Override
  public AddGroupValueInteractorImpl get() {
    return newInstance();
  }

  public static AddGroupValueInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddGroupValueInteractorImpl newInstance() {
    return new AddGroupValueInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AddGroupValueInteractorImpl_Factory INSTANCE = new AddGroupValueInteractorImpl_Factory();
  }
}
