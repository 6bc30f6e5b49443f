/*
 * Dagger member injector for a ProjectSelectActivity that fills in the tenant-selection presenter
 * declared on the base activity. One provider is captured at construction, and injectMembers
 * passes it with each activity to the base-activity helper once the activity passes a null check.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSelectActivity_MembersInjector
    implements MembersInjector<ProjectSelectActivity> {
  /**
   * Captured once by the constructor and reused on every injection.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public ProjectSelectActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<ProjectSelectActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new ProjectSelectActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(ProjectSelectActivity instance) {
    // The null check ensures the helper is only ever called with a real activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates the presenter assignment; the provider is passed as is rather than resolved here.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
