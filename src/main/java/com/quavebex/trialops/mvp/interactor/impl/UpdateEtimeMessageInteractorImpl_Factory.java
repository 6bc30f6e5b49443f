package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Provides UpdateEtimeMessageInteractorImpl for injection; create returns a single shared factory,
 * and get or newInstance builds a new interactor each time.
 */
public final class UpdateEtimeMessageInteractorImpl_Factory implements Factory<UpdateEtimeMessageInteractorImpl> {
  @Override
  public UpdateEtimeMessageInteractorImpl get() {
    return newInstance();
  }

  public static UpdateEtimeMessageInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateEtimeMessageInteractorImpl newInstance() {
    return new UpdateEtimeMessageInteractorImpl();
  }

  /**
   * The holder class loads on first access, so the shared factory is created lazily.
   */
  private static final class InstanceHolder {
    private static final UpdateEtimeMessageInteractorImpl_Factory INSTANCE = new UpdateEtimeMessageInteractorImpl_Factory();
  }
}
