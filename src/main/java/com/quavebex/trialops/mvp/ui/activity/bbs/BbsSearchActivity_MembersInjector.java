/*
 * Fills the search activity's injected fields from two providers: one for the presenter field
 * declared by the base activity and one for the forum presenter declared by the activity itself.
 * injectMembers sets the base-class field first and then this class's field, asking each provider
 * for a value on every call.
 */
package com.quavebex.trialops.mvp.ui.activity.bbs;

import com.quavebex.trialops.mvp.presenter.impl.BbsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsSearchActivity_MembersInjector implements MembersInjector<BbsSearchActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<BbsPresenterImpl> mBbsPresenterImplProvider;

  public BbsSearchActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<BbsPresenterImpl> mBbsPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mBbsPresenterImplProvider = mBbsPresenterImplProvider;
  }

  public static MembersInjector<BbsSearchActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<BbsPresenterImpl> mBbsPresenterImplProvider) {
    return new BbsSearchActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mBbsPresenterImplProvider);
  }

  @Override
  public void injectMembers(BbsSearchActivity instance) {
    // Each get() asks the provider again, so whether instances share one presenter depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMBbsPresenterImpl(instance, mBbsPresenterImplProvider.get());
  }

  /**
   * The field is set directly, so it must stay visible within this package and cannot be private.
   */
  public static void injectMBbsPresenterImpl(BbsSearchActivity instance,
      BbsPresenterImpl mBbsPresenterImpl) {
    instance.mBbsPresenterImpl = mBbsPresenterImpl;
  }
}
