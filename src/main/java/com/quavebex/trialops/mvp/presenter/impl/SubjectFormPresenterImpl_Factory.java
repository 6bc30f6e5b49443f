/*
 * Dagger factory that creates SubjectFormPresenterImpl from a provider of the subject-form
 * interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SubjectFormInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectFormPresenterImpl_Factory implements Factory<SubjectFormPresenterImpl> {
  private final Provider<SubjectFormInteractorImpl> subjectFormInteractorProvider;

  public SubjectFormPresenterImpl_Factory(
      Provider<SubjectFormInteractorImpl> subjectFormInteractorProvider) {
    this.subjectFormInteractorProvider = subjectFormInteractorProvider;
  }

  @Override
  public SubjectFormPresenterImpl get() {
    // Every call asks the provider for an interactor and builds a new presenter around it.
    return newInstance(subjectFormInteractorProvider.get());
  }

  public static SubjectFormPresenterImpl_Factory create(
      Provider<SubjectFormInteractorImpl> subjectFormInteractorProvider) {
    // Only captures the provider, so no interactor is requested here.
    return new SubjectFormPresenterImpl_Factory(subjectFormInteractorProvider);
  }

  public static SubjectFormPresenterImpl newInstance(
      SubjectFormInteractorImpl subjectFormInteractor) {
    // Builds the presenter directly when the caller already has an interactor.
    return new SubjectFormPresenterImpl(subjectFormInteractor);
  }
}
