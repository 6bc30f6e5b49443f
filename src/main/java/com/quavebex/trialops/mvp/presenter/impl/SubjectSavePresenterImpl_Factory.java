/*
 * Dagger factory that produces SubjectSavePresenterImpl from a provider of the subject-save
 * interactor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.SubjectSaveInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectSavePresenterImpl_Factory implements Factory<SubjectSavePresenterImpl> {
  private final Provider<SubjectSaveInteractorImpl> subjectSaveInteractorProvider;

  public SubjectSavePresenterImpl_Factory(
      Provider<SubjectSaveInteractorImpl> subjectSaveInteractorProvider) {
    this.subjectSaveInteractorProvider = subjectSaveInteractorProvider;
  }

  @Override
  public SubjectSavePresenterImpl get() {
    // Requests an interactor from the provider on each call, so each get() returns a separate
    // presenter instance.
    return newInstance(subjectSaveInteractorProvider.get());
  }

  public static SubjectSavePresenterImpl_Factory create(
      Provider<SubjectSaveInteractorImpl> subjectSaveInteractorProvider) {
    // Captures the provider without calling it, so no interactor is created here.
    return new SubjectSavePresenterImpl_Factory(subjectSaveInteractorProvider);
  }

  public static SubjectSavePresenterImpl newInstance(
      SubjectSaveInteractorImpl subjectSaveInteractor) {
    // Direct construction from an interactor the caller supplies, with no provider involved.
    return new SubjectSavePresenterImpl(subjectSaveInteractor);
  }
}
