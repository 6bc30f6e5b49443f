/*
 * Supplies RemoveReplyPresenterImpl objects to Dagger. get takes a RemoveReplyInteractorImpl from
 * the stored Provider and passes it to newInstance, which calls the injected constructor, so each
 * get yields a new presenter; create builds the factory around a provider.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.RemoveReplyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveReplyPresenterImpl_Factory implements Factory<RemoveReplyPresenterImpl> {
  private final Provider<RemoveReplyInteractorImpl> removeReplyInteractorProvider;

  public RemoveReplyPresenterImpl_Factory(Provider<RemoveReplyInteractorImpl> removeReplyInteractorProvider) {
    
    this.removeReplyInteractorProvider = removeReplyInteractorProvider;
  }

  @Override
  public RemoveReplyPresenterImpl get() {  
    // The provider is asked on every get, and its scope decides whether presenters share one
    // interactor.
    return newInstance(removeReplyInteractorProvider.get());
  }

  public static RemoveReplyPresenterImpl_Factory create(Provider<RemoveReplyInteractorImpl> removeReplyInteractorProvider) {  
    return new RemoveReplyPresenterImpl_Factory(removeReplyInteractorProvider);
  }

  public static RemoveReplyPresenterImpl newInstance(RemoveReplyInteractorImpl removeReplyInteractor) {  
    return new RemoveReplyPresenterImpl(removeReplyInteractor);
  }
}
