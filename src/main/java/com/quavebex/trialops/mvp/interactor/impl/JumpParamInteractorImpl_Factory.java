package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Serves JumpParamInteractorImpl to Dagger from one shared factory, created when its holder class
 * first loads. Every get() returns a newly constructed interactor.
 */
public final class JumpParamInteractorImpl_Factory implements Factory<JumpParamInteractorImpl> {
  @Override
  public JumpParamInteractorImpl get() {
    return newInstance();
  }

  public static JumpParamInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JumpParamInteractorImpl newInstance() {
    return new JumpParamInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final JumpParamInteractorImpl_Factory INSTANCE = new JumpParamInteractorImpl_Factory();
  }
}
