/*
 * Injects the tenant-selection presenter into a MainActivity by reusing the base-activity
 * injection helper. Callers build the injector once through create, which wraps the constructor,
 * and then call injectMembers for each activity instance. The only state is the stored provider,
 * which no method changes.
 */
package com.quavebex.trialops.mvp.ui.activity;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public MainActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SelectTenantPresenterImpl>
          mSelectTenantPresenterImplForRefreshProvider) {
    return new MainActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails fast on a null activity so that the helper never receives a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates the actual assignment; this class adds nothing beyond the null check and the
    // forwarding of its provider.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
