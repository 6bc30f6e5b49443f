/*
 * Produces DocConfigDetailPresenterImpl instances for dependency injection from a provider of the
 * concrete interactor. get draws an interactor on each call and builds the presenter through
 * newInstance. create wraps a provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DocConfigDetailInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocConfigDetailPresenterImpl_Factory
  implements Factory<DocConfigDetailPresenterImpl> {
  private final Provider<DocConfigDetailInteractorImpl> docConfigDetailInteractorProvider;
  public DocConfigDetailPresenterImpl_Factory(
      Provider<DocConfigDetailInteractorImpl> docConfigDetailInteractorProvider) {
    this.docConfigDetailInteractorProvider = docConfigDetailInteractorProvider;
  }
  @Override
  public DocConfigDetailPresenterImpl get() {
    // Every get constructs a new presenter instead of returning a cached one.
    return newInstance(docConfigDetailInteractorProvider.get());
  }
  public static DocConfigDetailPresenterImpl_Factory create(
      Provider<DocConfigDetailInteractorImpl> docConfigDetailInteractorProvider) {
    return new DocConfigDetailPresenterImpl_Factory(docConfigDetailInteractorProvider);
  }
  public static DocConfigDetailPresenterImpl newInstance(
      DocConfigDetailInteractorImpl docConfigDetailInteractorImpl) {
    return new DocConfigDetailPresenterImpl(docConfigDetailInteractorImpl);
  }
}
