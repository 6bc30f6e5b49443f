/*
 * Dagger factory for SubjectSaveInteractorImpl: one shared factory object comes from create, while
 * get and newInstance construct a new interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SubjectSaveInteractorImpl_Factory implements Factory<SubjectSaveInteractorImpl> {
  @Override
  public SubjectSaveInteractorImpl get() {
    return newInstance();
  }

  public static SubjectSaveInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubjectSaveInteractorImpl newInstance() {
    return new SubjectSaveInteractorImpl();
  }

  /**
   * The holder is initialized on first access, so INSTANCE is created only once.
   */
  private static final class InstanceHolder {
    private static final SubjectSaveInteractorImpl_Factory INSTANCE = new SubjectSaveInteractorImpl_Factory();
  }
}
