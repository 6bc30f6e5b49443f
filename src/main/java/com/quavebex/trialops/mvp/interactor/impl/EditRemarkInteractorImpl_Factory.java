/*
 * Dagger Factory for EditRemarkInteractorImpl: a single shared factory object that returns a newly
 * constructed interactor on every request.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class EditRemarkInteractorImpl_Factory implements Factory<EditRemarkInteractorImpl> {
  @Override
  public EditRemarkInteractorImpl get() {
    // Builds a new instance on each call; nothing is cached.
    return newInstance();
  }

  public static EditRemarkInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditRemarkInteractorImpl newInstance() {
    return new EditRemarkInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building the factory until create() first touches it.
     */
    private static final EditRemarkInteractorImpl_Factory INSTANCE = new EditRemarkInteractorImpl_Factory();
  }
}
