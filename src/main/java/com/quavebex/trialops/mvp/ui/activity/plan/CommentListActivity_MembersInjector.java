/*
 * Fills a CommentListActivity with its six presenters. Each Provider is stored once at
 * construction, and injectMembers asks every provider for an instance and writes it into the
 * activity. The select-tenant presenter goes through BaseActivity_MembersInjector's static helper.
 * The other five go through this class's own static setters. Fields are written in the same order
 * as the constructor arguments, and nothing is read back or checked for null.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemoveRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.StatusSwitchPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListActivity_MembersInjector implements MembersInjector<CommentListActivity> {
  /**
   * Its value is handed to the base-activity helper rather than to a setter in this class, so it
   * lands in the field that the BaseActivity side owns.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider;

  private final Provider<StatusSwitchPresenterImpl> mStatusSwitchPresenterImplProvider;

  private final Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  private final Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no presenter exists until
   * injectMembers runs.
   */
  public CommentListActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider,
      Provider<StatusSwitchPresenterImpl> mStatusSwitchPresenterImplProvider,
      Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSecondLevelPresenterImplProvider = mSecondLevelPresenterImplProvider;
    this.mStatusSwitchPresenterImplProvider = mStatusSwitchPresenterImplProvider;
    this.mRemoveRemarkPresenterImplProvider = mRemoveRemarkPresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
    this.mPdDetailPresenterImplProvider = mPdDetailPresenterImplProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Callers must pass the
   * providers in this order, because each one feeds a different field.
   */
  public static MembersInjector<CommentListActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider,
      Provider<StatusSwitchPresenterImpl> mStatusSwitchPresenterImplProvider,
      Provider<RemoveRemarkPresenterImpl> mRemoveRemarkPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider) {
    return new CommentListActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mSecondLevelPresenterImplProvider, mStatusSwitchPresenterImplProvider, mRemoveRemarkPresenterImplProvider, mRemarkDetailPresenterImplProvider, mPdDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSecondLevelPresenterImpl(instance, mSecondLevelPresenterImplProvider.get());
    injectMStatusSwitchPresenterImpl(instance, mStatusSwitchPresenterImplProvider.get());
    injectMRemoveRemarkPresenterImpl(instance, mRemoveRemarkPresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
    injectMPdDetailPresenterImpl(instance, mPdDetailPresenterImplProvider.get());
  }

  /**
   * These setters assign directly to the activity's fields, so those fields must stay non-private
   * and in the same package. A caller can use them to set one presenter without running the full
   * injector.
   */
  public static void injectMSecondLevelPresenterImpl(CommentListActivity instance,
      SecondLevelPresenterImpl mSecondLevelPresenterImpl) {
    instance.mSecondLevelPresenterImpl = mSecondLevelPresenterImpl;
  }

  public static void injectMStatusSwitchPresenterImpl(CommentListActivity instance,
      StatusSwitchPresenterImpl mStatusSwitchPresenterImpl) {
    instance.mStatusSwitchPresenterImpl = mStatusSwitchPresenterImpl;
  }

  public static void injectMRemoveRemarkPresenterImpl(CommentListActivity instance,
      RemoveRemarkPresenterImpl mRemoveRemarkPresenterImpl) {
    instance.mRemoveRemarkPresenterImpl = mRemoveRemarkPresenterImpl;
  }

  public static void injectMRemarkDetailPresenterImpl(CommentListActivity instance,
      RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }

  public static void injectMPdDetailPresenterImpl(CommentListActivity instance,
      PdDetailPresenterImpl mPdDetailPresenterImpl) {
    instance.mPdDetailPresenterImpl = mPdDetailPresenterImpl;
  }
}
