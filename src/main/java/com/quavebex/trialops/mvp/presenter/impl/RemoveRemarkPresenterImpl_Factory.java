/*
 * Supplies RemoveRemarkPresenterImpl objects to Dagger. get draws a RemoveRemarkInteractorImpl
 * from the stored Provider and hands it to newInstance, which calls the injected constructor, so
 * every get builds a new presenter; create wraps a provider in a factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.RemoveRemarkInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveRemarkPresenterImpl_Factory implements Factory<RemoveRemarkPresenterImpl> {
  private final Provider<RemoveRemarkInteractorImpl> removeRemarkInteractorProvider;

  public RemoveRemarkPresenterImpl_Factory(Provider<RemoveRemarkInteractorImpl> removeRemarkInteractorProvider) {
    
    this.removeRemarkInteractorProvider = removeRemarkInteractorProvider;
  }

  @Override
  public RemoveRemarkPresenterImpl get() {  
    // A fresh provider lookup runs per get, and that provider's scope decides whether the
    // interactor is shared.
    return newInstance(removeRemarkInteractorProvider.get());
  }

  public static RemoveRemarkPresenterImpl_Factory create(Provider<RemoveRemarkInteractorImpl> removeRemarkInteractorProvider) {  
    return new RemoveRemarkPresenterImpl_Factory(removeRemarkInteractorProvider);
  }

  public static RemoveRemarkPresenterImpl newInstance(RemoveRemarkInteractorImpl removeRemarkInteractor) {  
    return new RemoveRemarkPresenterImpl(removeRemarkInteractor);
  }
}
