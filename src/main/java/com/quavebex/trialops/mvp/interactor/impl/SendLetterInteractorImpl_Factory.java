/*
 * Provides SendLetterInteractorImpl for Dagger: get and newInstance build a new interactor each
 * call, and create returns the same shared factory every time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SendLetterInteractorImpl_Factory implements Factory<SendLetterInteractorImpl> {
  @Override
  public SendLetterInteractorImpl get() {
    return newInstance();
  }

  public static SendLetterInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendLetterInteractorImpl newInstance() {
    return new SendLetterInteractorImpl();
  }

  /**
   * Created lazily and only once, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SendLetterInteractorImpl_Factory INSTANCE = new SendLetterInteractorImpl_Factory();
  }
}
