/*
 * Supplies RemarkDetailPresenterImpl objects to Dagger. get takes a RemarkDetailInteractorImpl
 * from the stored Provider and passes it to newInstance, which calls the injected constructor, so
 * each get returns a new presenter; create builds the factory around a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.RemarkDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemarkDetailPresenterImpl_Factory implements Factory<RemarkDetailPresenterImpl> {
  private final Provider<RemarkDetailInteractorImpl> remarkDetailInteractorProvider;

  public RemarkDetailPresenterImpl_Factory(Provider<RemarkDetailInteractorImpl> remarkDetailInteractorProvider) {
    
    this.remarkDetailInteractorProvider = remarkDetailInteractorProvider;
  }

  @Override
  public RemarkDetailPresenterImpl get() {  
    // The provider is looked up on every get, and its scope decides whether the interactor is
    // shared.
    return newInstance(remarkDetailInteractorProvider.get());
  }

  public static RemarkDetailPresenterImpl_Factory create(Provider<RemarkDetailInteractorImpl> remarkDetailInteractorProvider) {  
    return new RemarkDetailPresenterImpl_Factory(remarkDetailInteractorProvider);
  }

  public static RemarkDetailPresenterImpl newInstance(RemarkDetailInteractorImpl remarkDetailInteractor) {  
    return new RemarkDetailPresenterImpl(remarkDetailInteractor);
  }
}
