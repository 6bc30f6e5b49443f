/*
 * Gives a GroupRemarkActivity its tenant-selection presenter under Dagger's MembersInjector
 * interface. The single stored provider is set at construction, and every injectMembers call hands
 * the activity and that provider to the base-activity helper after rejecting a null activity.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupRemarkActivity_MembersInjector
    implements MembersInjector<GroupRemarkActivity> {
  /**
   * Final, so one injector always forwards the same provider, whatever the number of activities it
   * injects.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public GroupRemarkActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<GroupRemarkActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new GroupRemarkActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(GroupRemarkActivity instance) {
    // A null activity causes a NullPointerException before anything is forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All of the assignment work lives in the helper; this method only forwards its arguments.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
