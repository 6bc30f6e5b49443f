package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Provides InspectStatusInteractorImpl to Dagger via one shared factory instance, kept in a holder
 * class that is initialized on first use. get() builds a fresh interactor on every call rather
 * than caching one.
 */
public final class InspectStatusInteractorImpl_Factory implements Factory<InspectStatusInteractorImpl> {
  @Override
  public InspectStatusInteractorImpl get() {
    return newInstance();
  }

  public static InspectStatusInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InspectStatusInteractorImpl newInstance() {
    return new InspectStatusInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final InspectStatusInteractorImpl_Factory INSTANCE = new InspectStatusInteractorImpl_Factory();
  }
}
