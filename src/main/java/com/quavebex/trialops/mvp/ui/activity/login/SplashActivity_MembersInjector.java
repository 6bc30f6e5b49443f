/*
 * Fills SplashActivity's injected fields from two providers. The presenter field declared by
 * BaseTransparentActivity is set through that class's static injector, then this activity's own
 * mDocConfigDetailPresenterImpl. Each injectMembers call asks both providers for a fresh get.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import com.quavebex.trialops.mvp.presenter.impl.DocConfigDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseTransparentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider;

  public SplashActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mDocConfigDetailPresenterImplProvider = mDocConfigDetailPresenterImplProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<DocConfigDetailPresenterImpl> mDocConfigDetailPresenterImplProvider) {
      // Static factory that does the same as the constructor.
      return new SplashActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mDocConfigDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base class field is set before the subclass field.
    BaseTransparentActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMDocConfigDetailPresenterImpl(instance, mDocConfigDetailPresenterImplProvider.get());
  }

  /**
   * This writes the package-private field directly, which is why it must live in the activity's
   * package.
   */
  public static void injectMDocConfigDetailPresenterImpl(SplashActivity instance, DocConfigDetailPresenterImpl mDocConfigDetailPresenterImpl) {
    instance.mDocConfigDetailPresenterImpl = mDocConfigDetailPresenterImpl;
  }
}
