/*
 * Builds MenuPresenterImpl objects for Dagger. The factory holds a Provider of MenuInteractorImpl.
 * get() pulls an interactor from it and passes it through newInstance to the presenter
 * constructor, and create() is the static way to make the factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.MenuInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenterImpl_Factory implements Factory<MenuPresenterImpl> {
  private final Provider<MenuInteractorImpl> menuInteractorProvider;

  public MenuPresenterImpl_Factory(Provider<MenuInteractorImpl> menuInteractorProvider) {  
    this.menuInteractorProvider = menuInteractorProvider;
  }

  @Override
  public MenuPresenterImpl get() {  
    // A new presenter comes back from every call, built on whatever interactor the Provider
    // returns at that moment.
    return newInstance(menuInteractorProvider.get());
  }

  public static MenuPresenterImpl_Factory create(
      Provider<MenuInteractorImpl> menuInteractorProvider) {  
    return new MenuPresenterImpl_Factory(menuInteractorProvider);
  }

  public static MenuPresenterImpl newInstance(MenuInteractorImpl menuInteractor) {
    return new MenuPresenterImpl(menuInteractor);
  }
}
