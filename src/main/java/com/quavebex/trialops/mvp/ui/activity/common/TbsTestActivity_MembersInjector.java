/*
 * Injects the tenant-selection presenter into a TbsTestActivity by delegating to the base-activity
 * helper. The provider is stored once by the constructor, which create wraps, and injectMembers
 * forwards it with each non-null activity; a null activity throws instead.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TbsTestActivity_MembersInjector
    implements MembersInjector<TbsTestActivity> {
  /**
   * Holds the provider for the injector's whole lifetime; nothing reassigns it.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public TbsTestActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<TbsTestActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new TbsTestActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(TbsTestActivity instance) {
    // Throws a NullPointerException for a null activity so that delegation is skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so resolving the presenter happens inside the helper.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
