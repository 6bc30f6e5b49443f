/*
 * Dagger factory for LetterDefinePresenterImpl, holding a Provider of LetterDefineInteractorImpl.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.LetterDefineInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetterDefinePresenterImpl_Factory implements Factory<LetterDefinePresenterImpl> {
  private final Provider<LetterDefineInteractorImpl> letterDefineInteractorProvider;

  public LetterDefinePresenterImpl_Factory(
      Provider<LetterDefineInteractorImpl> letterDefineInteractorProvider) {
    this.letterDefineInteractorProvider = letterDefineInteractorProvider;
  }

  @Override
  public LetterDefinePresenterImpl get() {
    // Every get() asks the provider for an interactor and constructs a new presenter with it.
    return newInstance(letterDefineInteractorProvider.get());
  }

  public static LetterDefinePresenterImpl_Factory create(
      Provider<LetterDefineInteractorImpl> letterDefineInteractorProvider) {
    return new LetterDefinePresenterImpl_Factory(letterDefineInteractorProvider);
  }

  /**
   * Static route for callers that already have an interactor; it runs the presenter's injected
   * constructor directly.
   */
  public static LetterDefinePresenterImpl newInstance(
      LetterDefineInteractorImpl letterDefineInteractorImpl) {
    return new LetterDefinePresenterImpl(letterDefineInteractorImpl);
  }
}
