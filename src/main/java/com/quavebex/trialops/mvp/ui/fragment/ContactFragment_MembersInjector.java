/*
 * Fills a ContactFragment's two presenter fields from Dagger providers. The constructor, reached
 * directly or through create, stores the providers. injectMembers then rejects a null fragment and
 * fills the AdvListPresenterImpl field first and the UpdateAdvListPresenterImpl field second,
 * taking one instance from each provider and passing it to that field's static setter.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import com.quavebex.trialops.mvp.presenter.impl.AdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills ContactFragment's presenter fields. The fields must stay non-private,
 * because the static inject methods below assign them directly.
 */
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  /**
   * Final and set once in the constructor; get is called on it only inside injectMembers, never at
   * construction.
   */
  private final Provider<AdvListPresenterImpl> mAdvListPresenterImplProvider;

  private final Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider;

  public ContactFragment_MembersInjector(
      Provider<AdvListPresenterImpl> mAdvListPresenterImplProvider,
      Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider) {
    this.mAdvListPresenterImplProvider = mAdvListPresenterImplProvider;
    this.mUpdateAdvListPresenterImplProvider = mUpdateAdvListPresenterImplProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<AdvListPresenterImpl> mAdvListPresenterImplProvider,
      Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider) {
    return new ContactFragment_MembersInjector(mAdvListPresenterImplProvider, mUpdateAdvListPresenterImplProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injectMembers call; if the first get throws, the second
    // field stays unset.
    injectMAdvListPresenterImpl(instance, mAdvListPresenterImplProvider.get());
    injectMUpdateAdvListPresenterImpl(instance, mUpdateAdvListPresenterImplProvider.get());
  }

  /**
   * Static, so a presenter obtained elsewhere can be assigned without an injector instance; it
   * does no null check.
   */
  public static void injectMAdvListPresenterImpl(ContactFragment instance, AdvListPresenterImpl mAdvListPresenterImpl) {
    instance.mAdvListPresenterImpl = mAdvListPresenterImpl;
  }

  public static void injectMUpdateAdvListPresenterImpl(ContactFragment instance, UpdateAdvListPresenterImpl mUpdateAdvListPresenterImpl) {
    instance.mUpdateAdvListPresenterImpl = mUpdateAdvListPresenterImpl;
  }
}
