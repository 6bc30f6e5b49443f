package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Gives Dagger LetterDefineInteractorImpl instances through one shared factory, created when its
 * nested holder is first accessed. get() constructs a new interactor every time.
 */
public final class LetterDefineInteractorImpl_Factory implements Factory<LetterDefineInteractorImpl> {
  @Override
  public LetterDefineInteractorImpl get() {
    return newInstance();
  }

  public static LetterDefineInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LetterDefineInteractorImpl newInstance() {
    return new LetterDefineInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final LetterDefineInteractorImpl_Factory INSTANCE = new LetterDefineInteractorImpl_Factory();
  }
}
