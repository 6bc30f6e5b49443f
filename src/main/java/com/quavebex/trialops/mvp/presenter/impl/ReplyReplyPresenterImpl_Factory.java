/*
 * Dagger Factory that builds ReplyReplyPresenterImpl from a provider of its interactor. create
 * wraps the provider, get asks it for an interactor on every call, and newInstance runs the
 * @Inject constructor, so each get yields a new presenter.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ReplyReplyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyReplyPresenterImpl_Factory implements Factory<ReplyReplyPresenterImpl> {
  private final Provider<ReplyReplyInteractorImpl> replyReplyInteractorProvider;

  public ReplyReplyPresenterImpl_Factory(
      Provider<ReplyReplyInteractorImpl> replyReplyInteractorProvider) {
    this.replyReplyInteractorProvider = replyReplyInteractorProvider;
  }

  @Override
  public ReplyReplyPresenterImpl get() {
    // The provider is called each time rather than cached, so the provider's own scoping decides
    // whether the interactor is shared.
    return newInstance(replyReplyInteractorProvider.get());
  }

  public static ReplyReplyPresenterImpl_Factory create(
      Provider<ReplyReplyInteractorImpl> replyReplyInteractorProvider) {
    return new ReplyReplyPresenterImpl_Factory(replyReplyInteractorProvider);
  }

  public static ReplyReplyPresenterImpl newInstance(ReplyReplyInteractorImpl replyReplyInteractorImpl) {
    return new ReplyReplyPresenterImpl(replyReplyInteractorImpl);
  }
}
