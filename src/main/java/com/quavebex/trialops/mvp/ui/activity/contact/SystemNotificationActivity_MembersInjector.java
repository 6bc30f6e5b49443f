/*
 * Fills the activity's injected presenter fields for Dagger, keeping one Provider per presenter.
 * injectMembers asks each provider for an instance and assigns it. The tenant presenter used for
 * refresh is set through the base activity's injector, and the four presenters of this screen go
 * through static setters that write the package-visible fields directly. initViews attaches all
 * four presenters, so injection has to finish before it runs.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import com.quavebex.trialops.mvp.presenter.impl.AdvListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryAdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationActivity_MembersInjector
    implements MembersInjector<SystemNotificationActivity> {
  /**
   * Each provider's get() is called once per injectMembers call, so whether instances are shared
   * follows the provider's scope.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<AdvListPresenterImpl> mAdvListPresenterImplProvider;

  private final Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider;

  private final Provider<QueryAdvPresenterImpl> mQueryAdvPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  public SystemNotificationActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<AdvListPresenterImpl> mAdvListPresenterImplProvider,
      Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider,
      Provider<QueryAdvPresenterImpl> mQueryAdvPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mAdvListPresenterImplProvider = mAdvListPresenterImplProvider;
    this.mUpdateAdvListPresenterImplProvider = mUpdateAdvListPresenterImplProvider;
    this.mQueryAdvPresenterImplProvider = mQueryAdvPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
  }

  /**
   * This static factory is equal to the constructor and takes the providers in the same order;
   * mixing two providers of matching type would swap fields.
   */
  public static MembersInjector<SystemNotificationActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<AdvListPresenterImpl> mAdvListPresenterImplProvider,
      Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider,
      Provider<QueryAdvPresenterImpl> mQueryAdvPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    return new SystemNotificationActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mAdvListPresenterImplProvider,
        mUpdateAdvListPresenterImplProvider,
        mQueryAdvPresenterImplProvider,
        mMenuAndAuthPresenterImplProvider);
  }

  @Override
  public void injectMembers(SystemNotificationActivity instance) {
    // The base-class field is set first, then this class's own fields in declaration order. A
    // provider that throws leaves the fields after it unset.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMAdvListPresenterImpl(instance, mAdvListPresenterImplProvider.get());
    injectMUpdateAdvListPresenterImpl(instance, mUpdateAdvListPresenterImplProvider.get());
    injectMQueryAdvPresenterImpl(instance, mQueryAdvPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null argument leaves that field
   * null and the first attachView on it would fail.
   */
  public static void injectMAdvListPresenterImpl(
      SystemNotificationActivity instance, AdvListPresenterImpl mAdvListPresenterImpl) {
    instance.mAdvListPresenterImpl = mAdvListPresenterImpl;
  }

  public static void injectMUpdateAdvListPresenterImpl(
      SystemNotificationActivity instance, UpdateAdvListPresenterImpl mUpdateAdvListPresenterImpl) {
    instance.mUpdateAdvListPresenterImpl = mUpdateAdvListPresenterImpl;
  }

  public static void injectMQueryAdvPresenterImpl(
      SystemNotificationActivity instance, QueryAdvPresenterImpl mQueryAdvPresenterImpl) {
    instance.mQueryAdvPresenterImpl = mQueryAdvPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(
      SystemNotificationActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }
}
