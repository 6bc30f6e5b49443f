package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

/**
 * Dagger Factory: get() returns a new MenuInteractorImpl every time, and create() returns one
 * shared factory.
 */
public final class MenuInteractorImpl_Factory implements Factory<MenuInteractorImpl> {
  @Override
  public MenuInteractorImpl get() {
    return newInstance();
  }

  public static MenuInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuInteractorImpl newInstance() {
    return new MenuInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first create(), fixing this instance.
     */
    private static final MenuInteractorImpl_Factory INSTANCE = new MenuInteractorImpl_Factory();
  }
}
