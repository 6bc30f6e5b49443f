/*
 * Builds SubjectValuePresenterImpl objects for Dagger injection from a Provider of
 * SubjectBodyInteractorImpl. get() takes an interactor from the provider and passes it to
 * newInstance, which calls the presenter's constructor; create wraps a provider in a new factory.
 * The interactor type here matches the presenter's constructor parameter, not the interface its
 * field is declared as.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SubjectBodyInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectValuePresenterImpl_Factory implements Factory<SubjectValuePresenterImpl> {
  private final Provider<SubjectBodyInteractorImpl> subjectValueInteractorProvider;

  public SubjectValuePresenterImpl_Factory(
      Provider<SubjectBodyInteractorImpl> subjectValueInteractorProvider) {
    this.subjectValueInteractorProvider = subjectValueInteractorProvider;
  }

  /**
   * Every call yields a separate presenter instance.
   */
  @Override
  public SubjectValuePresenterImpl get() {
    return newInstance(subjectValueInteractorProvider.get());
  }

  public static SubjectValuePresenterImpl_Factory create(
      Provider<SubjectBodyInteractorImpl> subjectValueInteractorProvider) {
    return new SubjectValuePresenterImpl_Factory(subjectValueInteractorProvider);
  }

  public static SubjectValuePresenterImpl newInstance(
      SubjectBodyInteractorImpl subjectValueInteractor) {
    return new SubjectValuePresenterImpl(subjectValueInteractor);
  }
}
