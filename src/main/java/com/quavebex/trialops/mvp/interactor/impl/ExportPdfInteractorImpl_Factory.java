/*
 * Supplies ExportPdfInteractorImpl objects through Dagger's Factory interface: one shared factory,
 * held lazily, hands out a fresh interactor on every get().
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ExportPdfInteractorImpl_Factory implements Factory<ExportPdfInteractorImpl> {
  @Override
  public ExportPdfInteractorImpl get() {
    return newInstance();
  }

  public static ExportPdfInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new interactor on each call; nothing is cached.
   */
  public static ExportPdfInteractorImpl newInstance() {
    return new ExportPdfInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final ExportPdfInteractorImpl_Factory INSTANCE = new ExportPdfInteractorImpl_Factory();
  }
}
