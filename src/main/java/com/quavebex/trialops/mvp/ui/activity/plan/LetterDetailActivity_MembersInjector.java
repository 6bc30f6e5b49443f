/*
 * Connects LetterDetailActivity to Dagger by implementing MembersInjector for it. The injector is
 * built with create or the constructor from a Provider of SelectTenantPresenterImpl and keeps that
 * Provider. On injectMembers it rejects a null activity and then delegates to the base-activity
 * injector.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LetterDetailActivity_MembersInjector implements MembersInjector<LetterDetailActivity> {
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public LetterDetailActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<LetterDetailActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new LetterDetailActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  /**
   * Must be called on an already constructed, non-null activity; calling it again repeats the
   * delegation with the same Provider.
   */
  @Override
  public void injectMembers(LetterDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
