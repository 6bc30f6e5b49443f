/*
 * Provides DocConfigDetailInteractorImpl to Dagger through one shared factory, and get() and
 * newInstance() each return a newly built interactor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class DocConfigDetailInteractorImpl_Factory
    implements Factory<DocConfigDetailInteractorImpl> {
  @Override
  public DocConfigDetailInteractorImpl get() {
    return newInstance();
  }

  public static DocConfigDetailInteractorImpl_Factory create() {
    // The single factory is created when the JVM first initializes InstanceHolder, which happens
    // on this call.
    return InstanceHolder.INSTANCE;
  }

  public static DocConfigDetailInteractorImpl newInstance() {
    return new DocConfigDetailInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final DocConfigDetailInteractorImpl_Factory INSTANCE =
        new DocConfigDetailInteractorImpl_Factory();
  }
}
