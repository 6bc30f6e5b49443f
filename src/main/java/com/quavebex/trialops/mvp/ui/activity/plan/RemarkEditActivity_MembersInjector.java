/*
 * Fills RemarkEditActivity's injected fields for Dagger. injectMembers first sets the inherited
 * select-tenant presenter through BaseActivity's injector, then sets the report remark presenter.
 * Each call takes a fresh get() from each provider, and the provider's scope decides whether that
 * returns a new object. The constructor and create only store the two providers.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.ReportRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkEditActivity_MembersInjector implements MembersInjector<RemarkEditActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;
  private final Provider<ReportRemarkPresenterImpl> mReportRemarkPresenterImplProvider;

  public RemarkEditActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ReportRemarkPresenterImpl> mReportRemarkPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mReportRemarkPresenterImplProvider = mReportRemarkPresenterImplProvider;
  }

  public static MembersInjector<RemarkEditActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ReportRemarkPresenterImpl> mReportRemarkPresenterImplProvider) {
    return new RemarkEditActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mReportRemarkPresenterImplProvider);
  }

  @Override
  public void injectMembers(RemarkEditActivity instance) {
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    // The base-class field is set before the subclass field, the same order as class construction.
    injectMReportRemarkPresenterImpl(instance, mReportRemarkPresenterImplProvider.get());
  }

  public static void injectMReportRemarkPresenterImpl(RemarkEditActivity instance,
      ReportRemarkPresenterImpl mReportRemarkPresenterImpl) {
    // Assigns the field directly, which works only because the field is not private and this class
    // is in the same package.
    instance.mReportRemarkPresenterImpl = mReportRemarkPresenterImpl;
  }
}
