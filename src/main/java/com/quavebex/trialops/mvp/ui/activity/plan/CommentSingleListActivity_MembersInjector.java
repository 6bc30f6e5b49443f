/*
 * Fills the three injected presenter fields of a CommentSingleListActivity from Dagger providers.
 * injectMembers first hands the base-activity presenter to BaseActivity_MembersInjector. It then
 * sets the two presenters declared on this activity through the static inject helpers below. Each
 * provider is asked for a value once per injectMembers call, so whether instances are shared
 * between activities depends on the providers, not on this class.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.RemoveRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentSingleListActivity_MembersInjector
    implements MembersInjector<CommentSingleListActivity> {
  /**
   * Supplies the field that belongs to BaseActivity, so a single injector fills both the base and
   * the subclass fields.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider;

  private final Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider;

  public CommentSingleListActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider,
      Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mSecondLevelPresenterImplProvider = mSecondLevelPresenterImplProvider;
    this.mRemoveRemarkPresenterImplProvider = mRemoveRemarkPresenterImplProvider;
  }

  /**
   * Only forwards to the constructor, and the providers keep the same order as the constructor's
   * parameters.
   */
  public static MembersInjector<CommentSingleListActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider,
      Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider) {
    return new CommentSingleListActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mSecondLevelPresenterImplProvider,
        mRemoveRemarkPresenterImplProvider);
  }

  @Override
  public void injectMembers(CommentSingleListActivity instance) {
    // The base-class field is set through the base injector, so this class needs no direct access
    // to it; the three assignments do not depend on each other's order.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSecondLevelPresenterImpl(instance, mSecondLevelPresenterImplProvider.get());
    injectMRemoveRemarkPresenterImpl(instance, mRemoveRemarkPresenterImplProvider.get());
  }

  /**
   * Assigns the field directly, so mSecondLevelPresenterImpl must stay non-private and reachable
   * from this package, or this line stops compiling.
   */
  public static void injectMSecondLevelPresenterImpl(
      CommentSingleListActivity instance, SecondLevelPresenterImpl mSecondLevelPresenterImpl) {
    instance.mSecondLevelPresenterImpl = mSecondLevelPresenterImpl;
  }

  /**
   * Same direct-write rule as above; whatever the provider returned is stored without a check.
   */
  public static void injectMRemoveRemarkPresenterImpl(
      CommentSingleListActivity instance, RemoveRemarkPresenterImpl mRemoveRemarkPresenterImpl) {
    instance.mRemoveRemarkPresenterImpl = mRemoveRemarkPresenterImpl;
  }
}
