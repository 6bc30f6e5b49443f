/*
 * Supplies SearchAllFragment with its ContactUserPresenterImpl through Dagger's MembersInjector
 * interface. create wraps a provider, and each injectMembers call asks that provider for a
 * presenter and writes it into the fragment's package-private field through the static helper.
 */
package com.quavebex.trialops.mvp.ui.fragment.contact;

import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
  private final Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider;

  public SearchAllFragment_MembersInjector(
      Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider) {
    this.mContactUserPresenterImplProvider = mContactUserPresenterImplProvider;
  }

  public static MembersInjector<SearchAllFragment> create(
      Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider) {
    return new SearchAllFragment_MembersInjector(mContactUserPresenterImplProvider);
  }

  @Override
  public void injectMembers(SearchAllFragment instance) {
    injectMContactUserPresenterImpl(instance, mContactUserPresenterImplProvider.get());
  }

  /**
   * The direct field assignment requires mContactUserPresenterImpl to stay non-private and in this
   * package; it can also be called with a presenter already at hand.
   */
  public static void injectMContactUserPresenterImpl(
      SearchAllFragment instance, ContactUserPresenterImpl mContactUserPresenterImpl) {
    instance.mContactUserPresenterImpl = mContactUserPresenterImpl;
  }
}
