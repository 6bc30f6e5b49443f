/*
 * Builds NextNodePresenterImpl objects for Dagger. A Provider of NextNodeInteractorImpl supplies
 * the interactor on each get(), and newInstance passes it to the presenter constructor. create()
 * wraps a Provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.NextNodeInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextNodePresenterImpl_Factory
    implements Factory<NextNodePresenterImpl> {
  private final Provider<NextNodeInteractorImpl> nextNodeInteractorProvider;

  public NextNodePresenterImpl_Factory(
      Provider<NextNodeInteractorImpl> nextNodeInteractorProvider) {  
    this.nextNodeInteractorProvider = nextNodeInteractorProvider;
  }

  @Override
  public NextNodePresenterImpl get() {  
    // Each call produces a new presenter, never a cached one.
    return newInstance(nextNodeInteractorProvider.get());
  }

  public static NextNodePresenterImpl_Factory create(
      Provider<NextNodeInteractorImpl> nextNodeInteractorProvider) {  
    return new NextNodePresenterImpl_Factory(nextNodeInteractorProvider);
  }

  public static NextNodePresenterImpl newInstance(NextNodeInteractorImpl nextNodeInteractor) {
    return new NextNodePresenterImpl(nextNodeInteractor);
  }
}
