/*
 * Dagger factory for MofifyPasswordInteractorImpl: create() returns one shared factory held in a
 * nested class, while get() and newInstance() build a fresh interactor with the no-argument
 * constructor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class MofifyPasswordInteractorImpl_Factory
    implements Factory<MofifyPasswordInteractorImpl> {
  @Override
  public MofifyPasswordInteractorImpl get() {
    return newInstance();
  }

  public static MofifyPasswordInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MofifyPasswordInteractorImpl newInstance() {
    return new MofifyPasswordInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final MofifyPasswordInteractorImpl_Factory INSTANCE = new MofifyPasswordInteractorImpl_Factory();
  }
}
