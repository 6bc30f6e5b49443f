/*
 * Supplies WebViewActivity with its base-class presenter dependency by implementing Dagger's
 * MembersInjector. The injector wraps one Provider of SelectTenantPresenterImpl. After a null
 * check, injectMembers forwards the activity and that Provider to BaseActivity_MembersInjector,
 * which is the only injection step performed.
 */
package com.quavebex.trialops.mvp.ui.activity.webview;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Shared across all injectMembers calls on this injector; because the field is final, the same
   * Provider is forwarded for every activity injected.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  public WebViewActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider) {
    return new WebViewActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider);
  }
}
