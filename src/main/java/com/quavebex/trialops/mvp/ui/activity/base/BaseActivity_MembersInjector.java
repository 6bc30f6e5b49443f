/*
 * Puts a SelectTenantPresenterImpl into BaseActivity's mSelectTenantPresenterImplForRefresh field.
 * An instance built with a Provider injects one screen through injectMembers, which gets a
 * presenter from the provider on each call; the two static overloads write the field directly, one
 * from a ready presenter and one by calling the provider.
 */
package com.quavebex.trialops.mvp.ui.activity.base;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the token-refresh presenter declared on BaseActivity. The subclasses' injectors call the
 * static helpers, with either the presenter or its provider.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  public BaseActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new BaseActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null screen is refused before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() yields a SelectTenantPresenterImpl, so this call resolves to the overload taking the
    // presenter, not the Provider one.
    injectMSelectTenantPresenterImplForRefresh(instance,
        mSelectTenantPresenterImplForRefreshProvider.get());
  }

  public static void injectMSelectTenantPresenterImplForRefresh(BaseActivity instance,
      SelectTenantPresenterImpl mSelectTenantPresenterImplForRefresh) {
    // The field is protected on BaseActivity and this class is in the same package, so it can be
    // written directly.
    instance.mSelectTenantPresenterImplForRefresh = mSelectTenantPresenterImplForRefresh;
  }

  /**
   * Same, taking the value from the provider at injection time.
   */
  public static void injectMSelectTenantPresenterImplForRefresh(BaseActivity instance,
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    instance.mSelectTenantPresenterImplForRefresh =
        mSelectTenantPresenterImplForRefreshProvider.get();
  }
}
