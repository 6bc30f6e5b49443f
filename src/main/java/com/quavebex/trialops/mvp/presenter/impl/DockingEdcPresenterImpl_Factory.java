package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DockingEdcInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dependency injection factory for DockingEdcPresenterImpl, backed by a provider of
 * DockingEdcInteractorImpl. get pulls an interactor and builds the presenter through newInstance.
 * create returns a factory for the given provider.
 */
public final class DockingEdcPresenterImpl_Factory implements Factory<DockingEdcPresenterImpl> {
  private final Provider<DockingEdcInteractorImpl> dockingEdcInteractorProvider;
  public DockingEdcPresenterImpl_Factory(
      Provider<DockingEdcInteractorImpl> dockingEdcInteractorProvider) {
    this.dockingEdcInteractorProvider = dockingEdcInteractorProvider;
  }
  @Override
  public DockingEdcPresenterImpl get() {
    return newInstance(dockingEdcInteractorProvider.get());
  }
  public static DockingEdcPresenterImpl_Factory create(
      Provider<DockingEdcInteractorImpl> dockingEdcInteractorProvider) {
    return new DockingEdcPresenterImpl_Factory(dockingEdcInteractorProvider);
  }
  /**
   * Calls the constructor directly, bypassing the provider.
   */
  public static DockingEdcPresenterImpl newInstance(
      DockingEdcInteractorImpl dockingEdcInteractorImpl) {
    return new DockingEdcPresenterImpl(dockingEdcInteractorImpl);
  }
}
