/*
 * Fills the list screen's three presenter fields, and its base class's tenant presenter field,
 * from Dagger providers. A component builds the injector through create or the constructor, with
 * one provider for each field. injectMembers takes one instance from each provider and writes it
 * into the screen. Each static inject method sets a single field, so it can also be called on its
 * own.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeParamPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only the four providers and retains no state from any injection.
 */
public final class SaeListActivity_MembersInjector implements MembersInjector<SaeListActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SaeParamPresenterImpl> mSaeParamPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<SaeListPresenterImpl> mSaeListPresenterImplProvider;

  public SaeListActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SaeParamPresenterImpl> mSaeParamPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<SaeListPresenterImpl> mSaeListPresenterImplProvider) {
    // The providers are stored as given, and none is called until injectMembers runs.
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSaeParamPresenterImplProvider = mSaeParamPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mSaeListPresenterImplProvider = mSaeListPresenterImplProvider;
  }

  public static MembersInjector<SaeListActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SaeParamPresenterImpl> mSaeParamPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<SaeListPresenterImpl> mSaeListPresenterImplProvider) {
    return new SaeListActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider,
        mSaeParamPresenterImplProvider, mMenuAndAuthPresenterImplProvider,
        mSaeListPresenterImplProvider);
  }

  @Override
  public void injectMembers(SaeListActivity instance) {
    // The base class field is filled first through its own injector, followed by the fields
    // declared on this screen. Each provider is asked once per call, and whether that yields a
    // shared or a new presenter depends on the provider.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance,
        mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSaeParamPresenterImpl(instance, mSaeParamPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMSaeListPresenterImpl(instance, mSaeListPresenterImplProvider.get());
  }

  /**
   * These methods write SaeListActivity's fields directly from another class, which requires those
   * fields to be non-private.
   */
  public static void injectMSaeParamPresenterImpl(SaeListActivity instance,
      SaeParamPresenterImpl mSaeParamPresenterImpl) {
    instance.mSaeParamPresenterImpl = mSaeParamPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(SaeListActivity instance,
      MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMSaeListPresenterImpl(SaeListActivity instance,
      SaeListPresenterImpl mSaeListPresenterImpl) {
    instance.mSaeListPresenterImpl = mSaeListPresenterImpl;
  }
}
