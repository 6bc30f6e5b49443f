/*
 * Builds ModifyReplyPresenterImpl objects for Dagger from a Provider of ModifyReplyInteractorImpl.
 * get() takes an interactor from the Provider and passes it to newInstance, which calls the
 * presenter constructor. create() builds a factory around a given Provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ModifyReplyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyReplyPresenterImpl_Factory
    implements Factory<ModifyReplyPresenterImpl> {
  private final Provider<ModifyReplyInteractorImpl> modifyReplyInteractorProvider;

  public ModifyReplyPresenterImpl_Factory(
      Provider<ModifyReplyInteractorImpl> modifyReplyInteractorProvider) {  
    this.modifyReplyInteractorProvider = modifyReplyInteractorProvider;
  }

  @Override
  public ModifyReplyPresenterImpl get() {  
    // A new presenter comes from each call, so two calls never return the same presenter object.
    return newInstance(modifyReplyInteractorProvider.get());
  }

  public static ModifyReplyPresenterImpl_Factory create(
      Provider<ModifyReplyInteractorImpl> modifyReplyInteractorProvider) {  
    return new ModifyReplyPresenterImpl_Factory(modifyReplyInteractorProvider);
  }

  public static ModifyReplyPresenterImpl newInstance(
      ModifyReplyInteractorImpl modifyReplyInteractor) {
    return new ModifyReplyPresenterImpl(modifyReplyInteractor);
  }
}
