/*
 * Fills the activity's injected fields from Dagger providers: first the tenant presenter declared
 * on BaseActivity, through that class's injector, then the pass/reject presenter. Each provider is
 * asked for its instance when injectMembers runs, not when the injector is built.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.PassRejectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextNodeUserSelectActivity_MembersInjector
    implements MembersInjector<NextNodeUserSelectActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<PassRejectPresenterImpl> mPassRejectPresenterImplProvider;

  public NextNodeUserSelectActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PassRejectPresenterImpl> mPassRejectPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mPassRejectPresenterImplProvider = mPassRejectPresenterImplProvider;
  }

  public static MembersInjector<NextNodeUserSelectActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PassRejectPresenterImpl> mPassRejectPresenterImplProvider) {
    return new NextNodeUserSelectActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, mPassRejectPresenterImplProvider);
  }

  @Override
  public void injectMembers(NextNodeUserSelectActivity instance) {
    // The base-class field is filled first, through BaseActivity's own injector, before this
    // class's field.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMPassRejectPresenterImpl(instance, mPassRejectPresenterImplProvider.get());
  }

  /**
   * Static, so the field can also be set directly without an injector instance; it writes the
   * package-private field, which is why this class shares the activity's package.
   */
  public static void injectMPassRejectPresenterImpl(
      NextNodeUserSelectActivity instance,
      PassRejectPresenterImpl mPassRejectPresenterImpl) {
    instance.mPassRejectPresenterImpl = mPassRejectPresenterImpl;
  }
}
