/*
 * Supplies ReplyDeletePresenterImpl objects to Dagger. get draws a ReplyDeleteInteractorImpl from
 * the stored Provider and hands it to newInstance, which calls the injected constructor, so every
 * get builds a new presenter; create wraps a provider in a factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ReplyDeleteInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyDeletePresenterImpl_Factory implements Factory<ReplyDeletePresenterImpl> {
  private final Provider<ReplyDeleteInteractorImpl> replyDeleteInteractorProvider;

  public ReplyDeletePresenterImpl_Factory(Provider<ReplyDeleteInteractorImpl> replyDeleteInteractorProvider) {
    
    this.replyDeleteInteractorProvider = replyDeleteInteractorProvider;
  }

  @Override
  public ReplyDeletePresenterImpl get() {  
    // The provider is consulted again per get, and its scope decides whether the interactor is
    // shared.
    return newInstance(replyDeleteInteractorProvider.get());
  }

  public static ReplyDeletePresenterImpl_Factory create(Provider<ReplyDeleteInteractorImpl> replyDeleteInteractorProvider) {  
    return new ReplyDeletePresenterImpl_Factory(replyDeleteInteractorProvider);
  }

  public static ReplyDeletePresenterImpl newInstance(ReplyDeleteInteractorImpl replyDeleteInteractor) {  
    return new ReplyDeletePresenterImpl(replyDeleteInteractor);
  }
}
