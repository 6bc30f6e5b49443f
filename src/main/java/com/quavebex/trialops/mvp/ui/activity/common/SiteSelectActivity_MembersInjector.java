/*
 * Supplies a SiteSelectActivity with the tenant-selection presenter through the MembersInjector
 * interface. Construction through create or the constructor stores a provider, and each
 * injectMembers call checks the activity for null, then forwards it and the provider to the
 * base-activity helper.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteSelectActivity_MembersInjector
    implements MembersInjector<SiteSelectActivity> {
  /**
   * Final provider shared by all injections done by this instance.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public SiteSelectActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<SiteSelectActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new SiteSelectActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(SiteSelectActivity instance) {
    // A null activity stops injection with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the unresolved provider and performs the field assignment itself.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
