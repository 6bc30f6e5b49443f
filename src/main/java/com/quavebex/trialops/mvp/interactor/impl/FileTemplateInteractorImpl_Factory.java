/*
 * Dagger factory for FileTemplateInteractorImpl. get() and newInstance() build a new interactor on
 * every call, while create() always returns the same shared factory.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class FileTemplateInteractorImpl_Factory
    implements Factory<FileTemplateInteractorImpl> {
  @Override
  public FileTemplateInteractorImpl get() {
    return newInstance();
  }

  public static FileTemplateInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileTemplateInteractorImpl newInstance() {
    return new FileTemplateInteractorImpl();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FileTemplateInteractorImpl_Factory INSTANCE = new FileTemplateInteractorImpl_Factory();
  }
}
