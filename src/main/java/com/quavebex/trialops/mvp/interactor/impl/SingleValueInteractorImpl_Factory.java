/*
 * Dagger factory that supplies SingleValueInteractorImpl: create returns one shared factory
 * object, while get and newInstance construct a fresh interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SingleValueInteractorImpl_Factory implements Factory<SingleValueInteractorImpl> {
  @Override
  public SingleValueInteractorImpl get() {
    return newInstance();
  }

  public static SingleValueInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleValueInteractorImpl newInstance() {
    return new SingleValueInteractorImpl();
  }

  /**
   * The holder is loaded only when create first reads INSTANCE, so that single factory is created
   * once.
   */
  private static final class InstanceHolder {
    private static final SingleValueInteractorImpl_Factory INSTANCE = new SingleValueInteractorImpl_Factory();
  }
}
