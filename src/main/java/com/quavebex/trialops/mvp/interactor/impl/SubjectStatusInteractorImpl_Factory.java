/*
 * Dagger factory for SubjectStatusInteractorImpl: create returns the same shared factory object
 * each time, while get and newInstance each build a new interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SubjectStatusInteractorImpl_Factory implements Factory<SubjectStatusInteractorImpl> {
  @Override
  public SubjectStatusInteractorImpl get() {
    return newInstance();
  }

  public static SubjectStatusInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubjectStatusInteractorImpl newInstance() {
    return new SubjectStatusInteractorImpl();
  }

  /**
   * The JVM initializes this holder class on first use, so the single INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final SubjectStatusInteractorImpl_Factory INSTANCE = new SubjectStatusInteractorImpl_Factory();
  }
}
