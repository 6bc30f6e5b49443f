/*
 * Sets VisitFragment's list and move presenters from Dagger providers. injectMembers takes one
 * instance from each provider, list presenter first, and assigns it through a static setter that
 * writes the fragment field directly.
 */
package com.quavebex.trialops.mvp.ui.fragment.subject;

import com.quavebex.trialops.mvp.presenter.impl.VisitListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitMovePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitFragment_MembersInjector implements MembersInjector<VisitFragment> {
  private final Provider<VisitListPresenterImpl> mVisitListPresenterImplProvider;

  private final Provider<VisitMovePresenterImpl> mVisitMovePresenterImplProvider;

  /**
   * Stores the providers without calling them, so presenters are created only during
   * injectMembers.
   */
  public VisitFragment_MembersInjector(
      Provider<VisitListPresenterImpl> mVisitListPresenterImplProvider,
      Provider<VisitMovePresenterImpl> mVisitMovePresenterImplProvider) {
    this.mVisitListPresenterImplProvider = mVisitListPresenterImplProvider;
    this.mVisitMovePresenterImplProvider = mVisitMovePresenterImplProvider;
  }

  public static MembersInjector<VisitFragment> create(
      Provider<VisitListPresenterImpl> mVisitListPresenterImplProvider,
      Provider<VisitMovePresenterImpl> mVisitMovePresenterImplProvider) {
    return new VisitFragment_MembersInjector(
        mVisitListPresenterImplProvider, mVisitMovePresenterImplProvider);
  }

  /**
   * Each call takes a new value from both providers. If the first provider's get() throws, the
   * move presenter stays unset.
   */
  @Override
  public void injectMembers(VisitFragment instance) {
    injectMVisitListPresenterImpl(instance, mVisitListPresenterImplProvider.get());
    injectMVisitMovePresenterImpl(instance, mVisitMovePresenterImplProvider.get());
  }

  /**
   * Direct field assignment requires these VisitFragment fields to be non-private. The setter can
   * be used alone to set one presenter.
   */
  public static void injectMVisitListPresenterImpl(
      VisitFragment instance, VisitListPresenterImpl mVisitListPresenterImpl) {
    instance.mVisitListPresenterImpl = mVisitListPresenterImpl;
  }

  public static void injectMVisitMovePresenterImpl(
      VisitFragment instance, VisitMovePresenterImpl mVisitMovePresenterImpl) {
    instance.mVisitMovePresenterImpl = mVisitMovePresenterImpl;
  }
}
