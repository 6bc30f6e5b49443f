/*
 * Dagger factory for ContactPersonPresenterImpl. create wraps a provider of the interactor. get
 * asks that provider for an interactor on every call and passes it to newInstance, which calls the
 * presenter's injected constructor.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ContactPersonInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPersonPresenterImpl_Factory
    implements Factory<ContactPersonPresenterImpl> {
  private final Provider<ContactPersonInteractorImpl> contactPersonInteractorProvider;

  public ContactPersonPresenterImpl_Factory(
      Provider<ContactPersonInteractorImpl> contactPersonInteractorProvider) {
    this.contactPersonInteractorProvider = contactPersonInteractorProvider;
  }

  @Override
  public ContactPersonPresenterImpl get() {
    // Every get builds a new presenter. Whether the interactor is shared depends on how the
    // provider is bound.
    return newInstance(contactPersonInteractorProvider.get());
  }

  public static ContactPersonPresenterImpl_Factory create(
      Provider<ContactPersonInteractorImpl> contactPersonInteractorProvider) {
    return new ContactPersonPresenterImpl_Factory(contactPersonInteractorProvider);
  }

  public static ContactPersonPresenterImpl newInstance(
      ContactPersonInteractorImpl contactPersonInteractor) {
    return new ContactPersonPresenterImpl(contactPersonInteractor);
  }
}
