/*
 * Builds SubjectStatusPresenterImpl objects for Dagger injection. The factory keeps a Provider of
 * SubjectStatusInteractorImpl, and each get() asks it for an interactor and passes that to
 * newInstance, which calls the presenter's constructor. create wraps a provider in a new factory;
 * newInstance can be called directly when an interactor is already at hand.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SubjectStatusInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectStatusPresenterImpl_Factory implements Factory<SubjectStatusPresenterImpl> {
  private final Provider<SubjectStatusInteractorImpl> subjectStatusInteractorProvider;

  public SubjectStatusPresenterImpl_Factory(
      Provider<SubjectStatusInteractorImpl> subjectStatusInteractorProvider) {
    this.subjectStatusInteractorProvider = subjectStatusInteractorProvider;
  }

  /**
   * Each call builds a new presenter; whether the interactor is also new depends on how the
   * provider is scoped.
   */
  @Override
  public SubjectStatusPresenterImpl get() {
    return newInstance(subjectStatusInteractorProvider.get());
  }

  public static SubjectStatusPresenterImpl_Factory create(
      Provider<SubjectStatusInteractorImpl> subjectStatusInteractorProvider) {
    return new SubjectStatusPresenterImpl_Factory(subjectStatusInteractorProvider);
  }

  public static SubjectStatusPresenterImpl newInstance(
      SubjectStatusInteractorImpl subjectStatusInteractor) {
    return new SubjectStatusPresenterImpl(subjectStatusInteractor);
  }
}
