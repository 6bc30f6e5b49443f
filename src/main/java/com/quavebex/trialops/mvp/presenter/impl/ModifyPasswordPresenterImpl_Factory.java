/*
 * Builds ModifyPasswordPresenterImpl objects for Dagger from a Provider of
 * MofifyPasswordInteractorImpl. get() asks the Provider for an interactor and passes it to
 * newInstance, which calls the presenter constructor. The static create() wraps a Provider in a
 * new factory. Both static methods can be called without an instance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.MofifyPasswordInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenterImpl_Factory
    implements Factory<ModifyPasswordPresenterImpl> {
  private final Provider<MofifyPasswordInteractorImpl> modifyPasswordInteractorProvider;

  public ModifyPasswordPresenterImpl_Factory(
      Provider<MofifyPasswordInteractorImpl> modifyPasswordInteractorProvider) {  
    this.modifyPasswordInteractorProvider = modifyPasswordInteractorProvider;
  }

  @Override
  public ModifyPasswordPresenterImpl get() {  
    // A new presenter is built on every call, so callers that need one shared presenter must keep
    // the first one themselves.
    return newInstance(modifyPasswordInteractorProvider.get());
  }

  public static ModifyPasswordPresenterImpl_Factory create(
      Provider<MofifyPasswordInteractorImpl> modifyPasswordInteractorProvider) {  
    return new ModifyPasswordPresenterImpl_Factory(modifyPasswordInteractorProvider);
  }

  public static ModifyPasswordPresenterImpl newInstance(
      MofifyPasswordInteractorImpl modifyPasswordInteractor) {
    return new ModifyPasswordPresenterImpl(modifyPasswordInteractor);
  }
}
