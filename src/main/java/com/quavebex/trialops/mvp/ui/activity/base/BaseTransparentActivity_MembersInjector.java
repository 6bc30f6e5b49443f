/*
 * Sets mSelectTenantPresenterImplForRefresh on a BaseTransparentActivity, either through
 * injectMembers with the stored Provider or through the static overloads. The field itself is
 * inherited from BaseActivity, so this class writes the same field as
 * BaseActivity_MembersInjector; if both run on one screen, the later assignment is the one kept.
 */
package com.quavebex.trialops.mvp.ui.activity.base;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the token-refresh presenter declared on BaseTransparentActivity. The subclasses' injectors call the
 * static helpers, with either the presenter or its provider.
 */
public final class BaseTransparentActivity_MembersInjector implements MembersInjector<BaseTransparentActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  public BaseTransparentActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<BaseTransparentActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new BaseTransparentActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(BaseTransparentActivity instance) {
    // Throws before any other work when handed a null screen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew; whether that gives a fresh or a shared presenter
    // depends on the provider's binding.
    injectMSelectTenantPresenterImplForRefresh(instance,
        mSelectTenantPresenterImplForRefreshProvider.get());
  }

  public static void injectMSelectTenantPresenterImplForRefresh(BaseTransparentActivity instance,
      SelectTenantPresenterImpl mSelectTenantPresenterImplForRefresh) {
    // The inherited field is protected and this class shares BaseActivity's package, so the write
    // compiles.
    instance.mSelectTenantPresenterImplForRefresh = mSelectTenantPresenterImplForRefresh;
  }

  /**
   * Same, taking the value from the provider at injection time.
   */
  public static void injectMSelectTenantPresenterImplForRefresh(BaseTransparentActivity instance,
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    instance.mSelectTenantPresenterImplForRefresh =
        mSelectTenantPresenterImplForRefreshProvider.get();
  }
}
