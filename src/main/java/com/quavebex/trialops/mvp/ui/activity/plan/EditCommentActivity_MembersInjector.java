/*
 * Fills the presenter fields of an EditCommentActivity from five providers. The constructor, or
 * create, stores the providers. Each call to injectMembers then calls get() on every provider once
 * and assigns the results. The refresh presenter for tenant selection is set through
 * BaseActivity_MembersInjector. The other four presenters are written by this class's static
 * helpers straight into fields that must be visible from this package.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.AddMultiRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EditRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveMenuRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCommentActivity_MembersInjector implements MembersInjector<EditCommentActivity> {
  /**
   * Each provider field is final and set only in the constructor. injectMembers reads these fields
   * again on every call, so one injector can fill many activity instances.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SaveMenuRemarkPresenterImpl> mSaveMenuRemarkPresenterImplProvider;

  private final Provider<EditRemarkPresenterImpl> mEditRemarkPresenterImplProvider;

  private final Provider<ReportRemarkPresenterImpl> mReportRemarkPresenterImplProvider;

  private final Provider<AddMultiRemarkPresenterImpl> mAddMultiRemarkPresenterImplProvider;

  /**
   * Stores the providers as given, with no null check. A null provider only fails later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public EditCommentActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SaveMenuRemarkPresenterImpl> mSaveMenuRemarkPresenterImplProvider,
      Provider<EditRemarkPresenterImpl> mEditRemarkPresenterImplProvider,
      Provider<ReportRemarkPresenterImpl> mReportRemarkPresenterImplProvider,
      Provider<AddMultiRemarkPresenterImpl> mAddMultiRemarkPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSaveMenuRemarkPresenterImplProvider = mSaveMenuRemarkPresenterImplProvider;
    this.mEditRemarkPresenterImplProvider = mEditRemarkPresenterImplProvider;
    this.mReportRemarkPresenterImplProvider = mReportRemarkPresenterImplProvider;
    this.mAddMultiRemarkPresenterImplProvider = mAddMultiRemarkPresenterImplProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers do not
   * depend on this concrete class.
   */
  public static MembersInjector<EditCommentActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<SaveMenuRemarkPresenterImpl> mSaveMenuRemarkPresenterImplProvider, Provider<EditRemarkPresenterImpl> mEditRemarkPresenterImplProvider, Provider<ReportRemarkPresenterImpl> mReportRemarkPresenterImplProvider, Provider<AddMultiRemarkPresenterImpl> mAddMultiRemarkPresenterImplProvider) {
    return new EditCommentActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mSaveMenuRemarkPresenterImplProvider, mEditRemarkPresenterImplProvider, mReportRemarkPresenterImplProvider, mAddMultiRemarkPresenterImplProvider);
  }

  @Override
  public void injectMembers(EditCommentActivity instance) {
    // The base-activity field is injected first, then the four fields of this activity. Whether
    // get() returns a fresh or a shared presenter depends on how each provider was bound, so
    // calling injectMembers a second time may replace the presenters already held.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSaveMenuRemarkPresenterImpl(instance, mSaveMenuRemarkPresenterImplProvider.get());
    injectMEditRemarkPresenterImpl(instance, mEditRemarkPresenterImplProvider.get());
    injectMReportRemarkPresenterImpl(instance, mReportRemarkPresenterImplProvider.get());
    injectMAddMultiRemarkPresenterImpl(instance, mAddMultiRemarkPresenterImplProvider.get());
  }

  /**
   * Assigns without any check, so passing null clears the field. This direct write only compiles
   * while the field is not private.
   */
  public static void injectMSaveMenuRemarkPresenterImpl(EditCommentActivity instance,
      SaveMenuRemarkPresenterImpl mSaveMenuRemarkPresenterImpl) {
    instance.mSaveMenuRemarkPresenterImpl = mSaveMenuRemarkPresenterImpl;
  }

  public static void injectMEditRemarkPresenterImpl(EditCommentActivity instance,
      EditRemarkPresenterImpl mEditRemarkPresenterImpl) {
    instance.mEditRemarkPresenterImpl = mEditRemarkPresenterImpl;
  }

  public static void injectMReportRemarkPresenterImpl(EditCommentActivity instance,
      ReportRemarkPresenterImpl mReportRemarkPresenterImpl) {
    instance.mReportRemarkPresenterImpl = mReportRemarkPresenterImpl;
  }

  public static void injectMAddMultiRemarkPresenterImpl(EditCommentActivity instance,
      AddMultiRemarkPresenterImpl mAddMultiRemarkPresenterImpl) {
    instance.mAddMultiRemarkPresenterImpl = mAddMultiRemarkPresenterImpl;
  }
}
