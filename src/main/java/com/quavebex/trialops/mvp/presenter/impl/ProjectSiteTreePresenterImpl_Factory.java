/*
 * Dagger factory for ProjectSiteTreePresenterImpl. Each get takes a site-tree interactor from the
 * stored provider and passes it to newInstance, which calls the injected constructor, so each call
 * returns a new presenter. The static create wraps a provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ProjectSiteTreeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectSiteTreePresenterImpl_Factory
    implements Factory<ProjectSiteTreePresenterImpl> {
  private final Provider<ProjectSiteTreeInteractorImpl> projectSiteTreeInteractorProvider;

  public ProjectSiteTreePresenterImpl_Factory(
      Provider<ProjectSiteTreeInteractorImpl> projectSiteTreeInteractorProvider) {
    this.projectSiteTreeInteractorProvider = projectSiteTreeInteractorProvider;
  }

  @Override
  public ProjectSiteTreePresenterImpl get() {
    // Each presenter gets whatever instance the provider returns at that moment, because the
    // factory itself caches nothing.
    return newInstance(projectSiteTreeInteractorProvider.get());
  }

  public static ProjectSiteTreePresenterImpl_Factory create(
      Provider<ProjectSiteTreeInteractorImpl> projectSiteTreeInteractorProvider) {
    return new ProjectSiteTreePresenterImpl_Factory(projectSiteTreeInteractorProvider);
  }

  public static ProjectSiteTreePresenterImpl newInstance(
      ProjectSiteTreeInteractorImpl projectSiteTreeInteractorImpl) {
    return new ProjectSiteTreePresenterImpl(projectSiteTreeInteractorImpl);
  }
}
