/*
 * Dagger Factory for ReplyUpdatePresenterImpl: it holds a provider of ReplyUpdateInteractorImpl
 * and, on each get, pulls an interactor from it and builds a new presenter through newInstance.
 * The static create and newInstance let a component build either the factory or a presenter
 * directly.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ReplyUpdateInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyUpdatePresenterImpl_Factory implements Factory<ReplyUpdatePresenterImpl> {
  private final Provider<ReplyUpdateInteractorImpl> replyUpdateInteractorProvider;

  public ReplyUpdatePresenterImpl_Factory(
      Provider<ReplyUpdateInteractorImpl> replyUpdateInteractorProvider) {
    this.replyUpdateInteractorProvider = replyUpdateInteractorProvider;
  }

  @Override
  public ReplyUpdatePresenterImpl get() {
    return newInstance(replyUpdateInteractorProvider.get());
  }

  public static ReplyUpdatePresenterImpl_Factory create(
      Provider<ReplyUpdateInteractorImpl> replyUpdateInteractorProvider) {
    return new ReplyUpdatePresenterImpl_Factory(replyUpdateInteractorProvider);
  }

  public static ReplyUpdatePresenterImpl newInstance(ReplyUpdateInteractorImpl replyUpdateInteractorImpl) {
    return new ReplyUpdatePresenterImpl(replyUpdateInteractorImpl);
  }
}
