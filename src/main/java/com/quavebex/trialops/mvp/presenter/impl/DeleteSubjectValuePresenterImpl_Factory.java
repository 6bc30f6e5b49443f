/*
 * Supplies DeleteSubjectValuePresenterImpl objects for dependency injection. The factory keeps a
 * provider of the concrete interactor. get requests one interactor per call and routes it through
 * newInstance to the constructor. create wraps a supplied provider in a new factory.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.DeleteSubjectValueInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSubjectValuePresenterImpl_Factory
  implements Factory<DeleteSubjectValuePresenterImpl> {
  private final Provider<DeleteSubjectValueInteractorImpl> deleteSubjectValueInteractorProvider;
  public DeleteSubjectValuePresenterImpl_Factory(
      Provider<DeleteSubjectValueInteractorImpl> deleteSubjectValueInteractorProvider) {
    this.deleteSubjectValueInteractorProvider = deleteSubjectValueInteractorProvider;
  }
  @Override
  public DeleteSubjectValuePresenterImpl get() {
    // The provider is consulted again on every get, so each presenter gets whatever interactor the
    // provider returns at that moment.
    return newInstance(deleteSubjectValueInteractorProvider.get());
  }
  public static DeleteSubjectValuePresenterImpl_Factory create(
      Provider<DeleteSubjectValueInteractorImpl> deleteSubjectValueInteractorProvider) {
    return new DeleteSubjectValuePresenterImpl_Factory(deleteSubjectValueInteractorProvider);
  }
  public static DeleteSubjectValuePresenterImpl newInstance(
      DeleteSubjectValueInteractorImpl deleteSubjectValueInteractorImpl) {
    return new DeleteSubjectValuePresenterImpl(deleteSubjectValueInteractorImpl);
  }
}
