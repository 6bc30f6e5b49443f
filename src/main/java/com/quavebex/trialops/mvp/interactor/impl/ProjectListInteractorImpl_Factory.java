/*
 * Dagger factory for ProjectListInteractorImpl: create hands out one shared factory held in a
 * lazily initialized holder class, while get and newInstance build a new interactor on every call.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ProjectListInteractorImpl_Factory implements Factory<ProjectListInteractorImpl> {
  @Override
  public ProjectListInteractorImpl get() {
    return newInstance();
  }

  public static ProjectListInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectListInteractorImpl newInstance() {
    return new ProjectListInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final ProjectListInteractorImpl_Factory INSTANCE = new ProjectListInteractorImpl_Factory();
  }
}
