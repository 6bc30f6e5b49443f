/*
 * Dagger factory for ProjectListV2PresenterImpl, built around a provider of the concrete list-V2
 * interactor. Each get asks the provider for one and hands it to newInstance, which runs the
 * injected constructor, so every call makes a new presenter. The static create just builds the
 * factory from a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ProjectListV2InteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectListV2PresenterImpl_Factory
    implements Factory<ProjectListV2PresenterImpl> {
  private final Provider<ProjectListV2InteractorImpl> projectListV2InteractorProvider;

  public ProjectListV2PresenterImpl_Factory(
      Provider<ProjectListV2InteractorImpl> projectListV2InteractorProvider) {
    this.projectListV2InteractorProvider = projectListV2InteractorProvider;
  }

  @Override
  public ProjectListV2PresenterImpl get() {
    // The provider is consulted per call, so sharing of the interactor across presenters follows
    // the provider's binding.
    return newInstance(projectListV2InteractorProvider.get());
  }

  public static ProjectListV2PresenterImpl_Factory create(
      Provider<ProjectListV2InteractorImpl> projectListV2InteractorProvider) {
    return new ProjectListV2PresenterImpl_Factory(projectListV2InteractorProvider);
  }

  public static ProjectListV2PresenterImpl newInstance(
      ProjectListV2InteractorImpl projectListV2InteractorImpl) {
    return new ProjectListV2PresenterImpl(projectListV2InteractorImpl);
  }
}
