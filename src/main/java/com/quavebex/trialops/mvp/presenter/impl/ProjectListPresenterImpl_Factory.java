/*
 * Dagger factory for ProjectListPresenterImpl. On each get, it asks the stored provider for an
 * interactor and hands it to newInstance, which calls the injected constructor, so each call
 * yields a separate presenter. The static create makes a factory from a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ProjectListInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListPresenterImpl_Factory implements Factory<ProjectListPresenterImpl> {
  private final Provider<ProjectListInteractorImpl> projectListInteractorProvider;

  public ProjectListPresenterImpl_Factory(
      Provider<ProjectListInteractorImpl> projectListInteractorProvider) {
    this.projectListInteractorProvider = projectListInteractorProvider;
  }

  @Override
  public ProjectListPresenterImpl get() {
    // Each call asks the provider again, rather than reusing an interactor held by the factory.
    return newInstance(projectListInteractorProvider.get());
  }

  public static ProjectListPresenterImpl_Factory create(
      Provider<ProjectListInteractorImpl> projectListInteractorProvider) {
    return new ProjectListPresenterImpl_Factory(projectListInteractorProvider);
  }

  public static ProjectListPresenterImpl newInstance(
      ProjectListInteractorImpl projectListInteractorImpl) {
    return new ProjectListPresenterImpl(projectListInteractorImpl);
  }
}
