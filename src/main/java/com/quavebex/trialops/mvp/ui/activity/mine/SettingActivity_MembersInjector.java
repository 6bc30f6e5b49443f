/*
 * Fills SettingActivity's injectable fields from two providers. The base-activity tenant presenter
 * is set through BaseActivity_MembersInjector, then the LogoutPresenterImpl through
 * injectMLogoutPresenterImpl. Each injectMembers call asks each provider once, and the provider's
 * scope decides whether the instance is shared.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import com.quavebex.trialops.mvp.presenter.impl.LogoutPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<LogoutPresenterImpl> mLogoutPresenterImplProvider;

  public SettingActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LogoutPresenterImpl> mLogoutPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mLogoutPresenterImplProvider = mLogoutPresenterImplProvider;
  }

  /**
   * Does the same as the constructor; keep the argument order in step with it.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LogoutPresenterImpl> mLogoutPresenterImplProvider) {
    return new SettingActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, mLogoutPresenterImplProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Base-class field first, matching the order used for the other activities.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMLogoutPresenterImpl(instance, mLogoutPresenterImplProvider.get());
  }

  /**
   * Assigns the activity's field directly; calling it alone replaces only the logout presenter.
   */
  public static void injectMLogoutPresenterImpl(
      SettingActivity instance, LogoutPresenterImpl mLogoutPresenterImpl) {
    instance.mLogoutPresenterImpl = mLogoutPresenterImpl;
  }
}
