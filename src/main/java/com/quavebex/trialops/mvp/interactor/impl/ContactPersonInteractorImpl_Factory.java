/*
 * Dagger factory for ContactPersonInteractorImpl: create returns the one shared factory, while get
 * and newInstance build a separate interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ContactPersonInteractorImpl_Factory
    implements Factory<ContactPersonInteractorImpl> {
  @Override
  public ContactPersonInteractorImpl get() {
    return new ContactPersonInteractorImpl();
  }

  public static ContactPersonInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactPersonInteractorImpl newInstance() {
    return new ContactPersonInteractorImpl();
  }

  /**
   * INSTANCE is built lazily by JVM class initialization the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ContactPersonInteractorImpl_Factory INSTANCE = new ContactPersonInteractorImpl_Factory();
  }
}
