/*
 * Supplies SaeFragment's presenter. injectMembers pulls one SaeListPresenterImpl from the provider
 * on each call and stores it in the fragment field that initViews later attaches to.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import com.quavebex.trialops.mvp.presenter.impl.SaeListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaeFragment_MembersInjector implements MembersInjector<SaeFragment> {
  private final Provider<SaeListPresenterImpl> mSaeListPresenterImplProvider;

  public SaeFragment_MembersInjector(
      Provider<SaeListPresenterImpl> mSaeListPresenterImplProvider) {
    this.mSaeListPresenterImplProvider = mSaeListPresenterImplProvider;
  }

  public static MembersInjector<SaeFragment> create(
      Provider<SaeListPresenterImpl> mSaeListPresenterImplProvider) {
    return new SaeFragment_MembersInjector(mSaeListPresenterImplProvider);
  }

  @Override
  public void injectMembers(SaeFragment instance) {
    // Calls get once per injection. Sharing depends on the provider's binding.
    injectMSaeListPresenterImpl(instance, mSaeListPresenterImplProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can assign it without the provider.
   */
  public static void injectMSaeListPresenterImpl(SaeFragment instance,
      SaeListPresenterImpl mSaeListPresenterImpl) {
    instance.mSaeListPresenterImpl = mSaeListPresenterImpl;
  }
}
