/*
 * Dagger factory for ProjectInfoInteractorImpl. create shares one factory instance, and each get
 * builds a new interactor through the injectable constructor.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ProjectInfoInteractorImpl_Factory
    implements Factory<ProjectInfoInteractorImpl> {
  @Override
  public ProjectInfoInteractorImpl get() {
    return newInstance();
  }

  public static ProjectInfoInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectInfoInteractorImpl newInstance() {
    return new ProjectInfoInteractorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class creates this instance lazily, the first time create is called.
     */
    private static final ProjectInfoInteractorImpl_Factory INSTANCE = new ProjectInfoInteractorImpl_Factory();
  }
}
