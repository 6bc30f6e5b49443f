/*
 * Hands out ExportPdfPdInteractorImpl objects for Dagger: create() always returns one shared
 * factory, and get() and newInstance() build a new interactor on each call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ExportPdfPdInteractorImpl_Factory implements Factory<ExportPdfPdInteractorImpl> {
  @Override
  public ExportPdfPdInteractorImpl get() {
    return newInstance();
  }

  public static ExportPdfPdInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExportPdfPdInteractorImpl newInstance() {
    return new ExportPdfPdInteractorImpl();
  }

  /**
   * The holder class is loaded only on the first create(), so the shared factory is built lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final ExportPdfPdInteractorImpl_Factory INSTANCE = new ExportPdfPdInteractorImpl_Factory();
  }
}
