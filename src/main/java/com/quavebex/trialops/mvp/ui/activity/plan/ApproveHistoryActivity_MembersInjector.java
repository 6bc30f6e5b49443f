/*
 * Fills the presenter fields of an ApproveHistoryActivity from two Dagger providers. The providers
 * are stored once, either through the constructor or through create. Each injectMembers call asks
 * each provider for a value and writes it straight into the activity. It sets the tenant-refresh
 * presenter first, through the base activity's injector, and the approve-history presenter second.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveHistoryActivity_MembersInjector implements MembersInjector<ApproveHistoryActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider;

  public ApproveHistoryActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mApproveHistoryPresenterImplProvider = mApproveHistoryPresenterImplProvider;
  }

  public static MembersInjector<ApproveHistoryActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider) {
    return new ApproveHistoryActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mApproveHistoryPresenterImplProvider);
  }

  @Override
  public void injectMembers(ApproveHistoryActivity instance) {
    // The base-activity field is set before the subclass field. Each provider is asked once per
    // call, so two activities filled by the same injector share a presenter only if that provider
    // returns the same object.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMApproveHistoryPresenterImpl(instance, mApproveHistoryPresenterImplProvider.get());
  }

  public static void injectMApproveHistoryPresenterImpl(ApproveHistoryActivity instance,
      ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl) {
    instance.mApproveHistoryPresenterImpl = mApproveHistoryPresenterImpl;
  }
}
