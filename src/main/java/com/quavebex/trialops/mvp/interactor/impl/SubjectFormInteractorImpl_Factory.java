/*
 * Dagger factory for SubjectFormInteractorImpl: create returns a single shared factory, and get or
 * newInstance yields a freshly constructed interactor each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SubjectFormInteractorImpl_Factory implements Factory<SubjectFormInteractorImpl> {
  @Override
  public SubjectFormInteractorImpl get() {
    return newInstance();
  }

  public static SubjectFormInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubjectFormInteractorImpl newInstance() {
    return new SubjectFormInteractorImpl();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the holder's first use.
   */
  private static final class InstanceHolder {
    private static final SubjectFormInteractorImpl_Factory INSTANCE = new SubjectFormInteractorImpl_Factory();
  }
}
