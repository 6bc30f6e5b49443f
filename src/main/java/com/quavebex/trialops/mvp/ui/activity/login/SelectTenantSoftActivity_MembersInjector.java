/*
 * Fills SelectTenantSoftActivity's injected fields from two providers. The presenter field
 * declared by BaseActivity is set through that class's static injector, then this activity's own
 * mSelectTenantPresenterImpl. Each injectMembers call asks both providers for an instance, so
 * whether the two fields share one presenter depends on how the providers are scoped.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTenantSoftActivity_MembersInjector implements MembersInjector<SelectTenantSoftActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider;

  public SelectTenantSoftActivity_MembersInjector(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSelectTenantPresenterImplProvider = mSelectTenantPresenterImplProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SelectTenantSoftActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider) {
      return new SelectTenantSoftActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mSelectTenantPresenterImplProvider);
  }

  @Override
  public void injectMembers(SelectTenantSoftActivity instance) {
    // The base class field is set before the subclass field.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSelectTenantPresenterImpl(instance, mSelectTenantPresenterImplProvider.get());
  }

  /**
   * This writes the package-private field directly, which is why it must live in the activity's
   * package.
   */
  public static void injectMSelectTenantPresenterImpl(SelectTenantSoftActivity instance, SelectTenantPresenterImpl mSelectTenantPresenterImpl) {
    instance.mSelectTenantPresenterImpl = mSelectTenantPresenterImpl;
  }
}
