/*
 * Builds MenuAndAuthPresenterImpl objects for Dagger. The factory keeps a Provider of the
 * interactor. Each get() asks that Provider for an interactor and hands it to the static
 * newInstance, which calls the presenter constructor. create() is the static way to wire the
 * factory, and newInstance can be used on its own when an interactor is already at hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.MenuAndAuthInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuAndAuthPresenterImpl_Factory
    implements Factory<MenuAndAuthPresenterImpl> {
  private final Provider<MenuAndAuthInteractorImpl> menuAndAuthInteractorProvider;

  public MenuAndAuthPresenterImpl_Factory(
      Provider<MenuAndAuthInteractorImpl> menuAndAuthInteractorProvider) {  
    this.menuAndAuthInteractorProvider = menuAndAuthInteractorProvider;
  }

  @Override
  public MenuAndAuthPresenterImpl get() {  
    // The Provider is asked again on every call and a new presenter is built each time, so two
    // get() calls never return the same presenter.
    return newInstance(menuAndAuthInteractorProvider.get());
  }

  public static MenuAndAuthPresenterImpl_Factory create(
      Provider<MenuAndAuthInteractorImpl> menuAndAuthInteractorProvider) {  
    return new MenuAndAuthPresenterImpl_Factory(menuAndAuthInteractorProvider);
  }

  public static MenuAndAuthPresenterImpl newInstance(
      MenuAndAuthInteractorImpl menuAndAuthInteractor) {
    return new MenuAndAuthPresenterImpl(menuAndAuthInteractor);
  }
}
