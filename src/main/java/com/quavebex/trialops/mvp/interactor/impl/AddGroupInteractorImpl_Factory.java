/*
 * Dagger factory that builds a new AddGroupInteractorImpl on every get(). create() always returns
 * one shared factory, which the nested holder class builds lazily on first use.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AddGroupInteractorImpl_Factory implements Factory<AddGroupInteractorImpl> {
  @Override
  public AddGroupInteractorImpl get() {
    return newInstance();
  }

  public static AddGroupInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddGroupInteractorImpl newInstance() {
    return new AddGroupInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AddGroupInteractorImpl_Factory INSTANCE = new AddGroupInteractorImpl_Factory();
  }
}
