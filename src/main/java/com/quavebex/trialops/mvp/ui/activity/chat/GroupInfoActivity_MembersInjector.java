/*
 * Injects the two presenter dependencies of GroupInfoActivity from Dagger providers. create wraps
 * the providers, and injectMembers pulls a fresh value from each on every call and writes it into
 * the activity. The tenant presenter goes into the field inherited from BaseActivity, through that
 * class's injector; the contact presenter is set directly by the static helper below.
 */
package com.quavebex.trialops.mvp.ui.activity.chat;

import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupInfoActivity_MembersInjector implements MembersInjector<GroupInfoActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider;

  public GroupInfoActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mContactUserPresenterImplProvider = mContactUserPresenterImplProvider;
  }

  public static MembersInjector<GroupInfoActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider) {
    return new GroupInfoActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mContactUserPresenterImplProvider);
  }

  /**
   * Sets the inherited BaseActivity field first, then this activity's own field; each provider's
   * get runs once per call.
   */
  @Override
  public void injectMembers(GroupInfoActivity instance) {
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMContactUserPresenterImpl(instance, mContactUserPresenterImplProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check on either argument.
   */
  public static void injectMContactUserPresenterImpl(GroupInfoActivity instance,
      ContactUserPresenterImpl mContactUserPresenterImpl) {
    instance.mContactUserPresenterImpl = mContactUserPresenterImpl;
  }
}
