/*
 * Supplies ProjectSiteTreeInteractorImpl to Dagger: the factory itself is a lazily created
 * singleton in InstanceHolder, but get never reuses an interactor, calling newInstance for a new
 * one each time.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import dagger.internal.Factory;

public final class ProjectSiteTreeInteractorImpl_Factory implements Factory<ProjectSiteTreeInteractorImpl> {
  @Override
  public ProjectSiteTreeInteractorImpl get() {
    return newInstance();
  }

  public static ProjectSiteTreeInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectSiteTreeInteractorImpl newInstance() {
    return new ProjectSiteTreeInteractorImpl();
  }

  private static final class InstanceHolder {
    private static final ProjectSiteTreeInteractorImpl_Factory INSTANCE = new ProjectSiteTreeInteractorImpl_Factory();
  }
}
