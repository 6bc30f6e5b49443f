/*
 * Performs member injection for a GroupMemberActivity, whose only injected dependency here is the
 * tenant-selection presenter. create builds the injector from a provider, and injectMembers checks
 * the activity for null before delegating to the base-activity helper with that same provider.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberActivity_MembersInjector
    implements MembersInjector<GroupMemberActivity> {
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public GroupMemberActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  /**
   * Static factory that does no more than call the constructor; either can be used to build an
   * equivalent injector.
   */
  public static MembersInjector<GroupMemberActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new GroupMemberActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(GroupMemberActivity instance) {
    // The null check comes first, so an invalid call throws before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-activity helper receives the stored provider unchanged and does the field
    // assignment.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
