/*
 * Dagger factory for ProjectInfoPresenterImpl. Each get call pulls an interactor from the stored
 * provider and builds a new presenter through newInstance, which calls the injected constructor
 * directly. The static create builds a factory around a given provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ProjectInfoInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectInfoPresenterImpl_Factory implements Factory<ProjectInfoPresenterImpl> {
  private final Provider<ProjectInfoInteractorImpl> projectInfoInteractorProvider;

  public ProjectInfoPresenterImpl_Factory(
      Provider<ProjectInfoInteractorImpl> projectInfoInteractorProvider) {
    this.projectInfoInteractorProvider = projectInfoInteractorProvider;
  }

  @Override
  public ProjectInfoPresenterImpl get() {
    // A new presenter is made on every call, since newInstance always uses new.
    return newInstance(projectInfoInteractorProvider.get());
  }

  public static ProjectInfoPresenterImpl_Factory create(
      Provider<ProjectInfoInteractorImpl> projectInfoInteractorProvider) {
    return new ProjectInfoPresenterImpl_Factory(projectInfoInteractorProvider);
  }

  public static ProjectInfoPresenterImpl newInstance(
      ProjectInfoInteractorImpl projectInfoInteractorImpl) {
    return new ProjectInfoPresenterImpl(projectInfoInteractorImpl);
  }
}
