/*
 * Supplies SubmitInspectInteractorImpl for injection: create shares one factory, while get and
 * newInstance build a fresh interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SubmitInspectInteractorImpl_Factory implements Factory<SubmitInspectInteractorImpl> {
  @Override
  public SubmitInspectInteractorImpl get() {
    return newInstance();
  }

  public static SubmitInspectInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmitInspectInteractorImpl newInstance() {
    return new SubmitInspectInteractorImpl();
  }

  /**
   * The holder is initialized on first access, so the shared factory is made lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SubmitInspectInteractorImpl_Factory INSTANCE = new SubmitInspectInteractorImpl_Factory();
  }
}
