package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: get() creates a fresh MenuAndAuthInteractorImpl per call, and create() returns
 * one shared factory.
 */
public final class MenuAndAuthInteractorImpl_Factory implements Factory<MenuAndAuthInteractorImpl> {
  @Override
  public MenuAndAuthInteractorImpl get() {
    return newInstance();
  }

  public static MenuAndAuthInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuAndAuthInteractorImpl newInstance() {
    return new MenuAndAuthInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * Lazily built by JVM class initialization on the first create() call, which happens once.
     */
    private static final MenuAndAuthInteractorImpl_Factory INSTANCE = new MenuAndAuthInteractorImpl_Factory();
  }
}
