/*
 * Injects the tenant-selection presenter into a FileSelectorBridgeActivity by routing through the
 * shared base-activity helper. The flow is: create or the constructor stores a provider, then
 * injectMembers validates the activity and passes both to the helper. The stored provider is the
 * only state and never changes after construction.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSelectorBridgeActivity_MembersInjector
    implements MembersInjector<FileSelectorBridgeActivity> {
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public FileSelectorBridgeActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  /**
   * Equivalent to calling the constructor directly; it returns the interface type rather than the
   * concrete injector.
   */
  public static MembersInjector<FileSelectorBridgeActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new FileSelectorBridgeActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(FileSelectorBridgeActivity instance) {
    // Rejects a null activity up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Forwards the provider unresolved, leaving the call to get to the helper.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
