/*
 * Dagger factory for SubjectBodyInteractorImpl: create hands out one shared factory object, while
 * get and newInstance construct a separate interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class SubjectBodyInteractorImpl_Factory implements Factory<SubjectBodyInteractorImpl> {
  @Override
  public SubjectBodyInteractorImpl get() {
    return newInstance();
  }

  public static SubjectBodyInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubjectBodyInteractorImpl newInstance() {
    return new SubjectBodyInteractorImpl();
  }

  /**
   * The shared INSTANCE is built when the holder class is first used, and only once.
   */
  private static final class InstanceHolder {
    private static final SubjectBodyInteractorImpl_Factory INSTANCE = new SubjectBodyInteractorImpl_Factory();
  }
}
