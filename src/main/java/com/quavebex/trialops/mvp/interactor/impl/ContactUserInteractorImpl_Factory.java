/*
 * Dagger factory that builds ContactUserInteractorImpl through its no-argument constructor.
 * create() hands out one shared factory, while get() returns a new interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ContactUserInteractorImpl_Factory implements Factory<ContactUserInteractorImpl> {
  
  
  @Override
  public ContactUserInteractorImpl get() {
    return newInstance();
  }

  public static ContactUserInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactUserInteractorImpl newInstance() {
    return new ContactUserInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only on first access, which creates the single factory
     * lazily and thread-safely.
     */
    private static final ContactUserInteractorImpl_Factory INSTANCE =
        new ContactUserInteractorImpl_Factory();
  }
}
