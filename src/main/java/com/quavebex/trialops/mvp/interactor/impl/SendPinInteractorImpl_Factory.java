/*
 * Dagger factory for SendPinInteractorImpl: create hands out one shared factory object, while get
 * and newInstance build a new interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SendPinInteractorImpl_Factory implements Factory<SendPinInteractorImpl> {
  @Override
  public SendPinInteractorImpl get() {
    return newInstance();
  }

  public static SendPinInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendPinInteractorImpl newInstance() {
    return new SendPinInteractorImpl();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is built only once.
   */
  private static final class InstanceHolder {
    private static final SendPinInteractorImpl_Factory INSTANCE = new SendPinInteractorImpl_Factory();
  }
}
