/*
 * Dagger factory for ContactUserPresenterImpl. It holds a provider of the interactor, obtained
 * through create. On every get it pulls an interactor from that provider and builds a new
 * presenter with it through newInstance.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.mvp.interactor.impl.ContactUserInteractorImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUserPresenterImpl_Factory
    implements Factory<ContactUserPresenterImpl> {
  private final Provider<ContactUserInteractorImpl> contactUserInteractorProvider;

  public ContactUserPresenterImpl_Factory(
      Provider<ContactUserInteractorImpl> contactUserInteractorProvider) {
    this.contactUserInteractorProvider = contactUserInteractorProvider;
  }

  @Override
  public ContactUserPresenterImpl get() {
    return newInstance(contactUserInteractorProvider.get());
  }

  public static ContactUserPresenterImpl_Factory create(
      Provider<ContactUserInteractorImpl> contactUserInteractorProvider) {
    return new ContactUserPresenterImpl_Factory(contactUserInteractorProvider);
  }

  /**
   * newInstance bypasses the provider, so callers can build a presenter directly from an
   * interactor they already hold.
   */
  public static ContactUserPresenterImpl newInstance(
      ContactUserInteractorImpl contactUserInteractor) {
    return new ContactUserPresenterImpl(contactUserInteractor);
  }
}
