/*
 * Fills PdListActivity's injected presenter fields from four providers. injectMembers first sets
 * the tenant presenter held by the base activity through BaseActivity_MembersInjector, then the
 * parameter, list and menu presenters. Each call takes a fresh get() from every provider. create
 * and the constructor take the providers in the same order, and the static inject methods let each
 * field be set on its own.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdListParamPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdListActivity_MembersInjector implements MembersInjector<PdListActivity> {
  /**
   * Used only for the base-class field, not for any field declared in PdListActivity.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<PdListParamPresenterImpl> mPdListParamPresenterImplProvider;

  private final Provider<PdListPresenterImpl> mPdListPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  /**
   * Providers are only stored here; none is asked for an instance until injectMembers runs.
   */
  public PdListActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PdListParamPresenterImpl> mPdListParamPresenterImplProvider,
      Provider<PdListPresenterImpl> mPdListPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mPdListParamPresenterImplProvider = mPdListParamPresenterImplProvider;
    this.mPdListPresenterImplProvider = mPdListPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
  }

  public static MembersInjector<PdListActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PdListParamPresenterImpl> mPdListParamPresenterImplProvider,
      Provider<PdListPresenterImpl> mPdListPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    return new PdListActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mPdListParamPresenterImplProvider,
        mPdListPresenterImplProvider,
        mMenuAndAuthPresenterImplProvider);
  }

  @Override
  public void injectMembers(PdListActivity instance) {
    // The base activity's field is set first, before this class's own three fields.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMPdListParamPresenterImpl(instance, mPdListParamPresenterImplProvider.get());
    injectMPdListPresenterImpl(instance, mPdListPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
  }

  /**
   * Assigns straight to the package-visible field, which is why this class sits in the activity's
   * package.
   */
  public static void injectMPdListParamPresenterImpl(
      PdListActivity instance, PdListParamPresenterImpl mPdListParamPresenterImpl) {
    instance.mPdListParamPresenterImpl = mPdListParamPresenterImpl;
  }

  public static void injectMPdListPresenterImpl(
      PdListActivity instance, PdListPresenterImpl mPdListPresenterImpl) {
    instance.mPdListPresenterImpl = mPdListPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(
      PdListActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }
}
