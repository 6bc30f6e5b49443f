/*
 * Dagger factory returning a brand-new AddMultiRemarkInteractorImpl from each get(). create()
 * hands back one factory instance, held by a nested class and initialised only when first
 * requested.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class AddMultiRemarkInteractorImpl_Factory implements Factory<AddMultiRemarkInteractorImpl> {
  @Override
  public AddMultiRemarkInteractorImpl get() {
    return newInstance();
  }

  public static AddMultiRemarkInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddMultiRemarkInteractorImpl newInstance() {
    return new AddMultiRemarkInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final AddMultiRemarkInteractorImpl_Factory INSTANCE = new AddMultiRemarkInteractorImpl_Factory();
  }
}
