/*
 * Dagger factory for ProjectListV2InteractorImpl; create returns a single factory held by a holder
 * class initialized on first use, and each get call builds a fresh interactor through newInstance.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ProjectListV2InteractorImpl_Factory implements Factory<ProjectListV2InteractorImpl> {
  @Override
  public ProjectListV2InteractorImpl get() {
    return newInstance();
  }

  public static ProjectListV2InteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectListV2InteractorImpl newInstance() {
    return new ProjectListV2InteractorImpl();
  }

  private static final class InstanceHolder {
    private static final ProjectListV2InteractorImpl_Factory INSTANCE = new ProjectListV2InteractorImpl_Factory();
  }
}
