/*
 * Fills the ten presenter fields of a HomeFragment from Dagger providers. The constructor, reached
 * directly or through create, keeps one provider per field. injectMembers checks the fragment for
 * null, then asks each provider for an instance in a fixed order, from BannerPresenterImpl to
 * AuthPresenterImpl, and passes it to the static setter for that field. The setters only assign,
 * so the order matters only when a provider's get has side effects or throws.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import com.quavebex.trialops.mvp.presenter.impl.AppVersionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.BannerPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CommonConfigPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtimeMenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfMenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ProjectSiteTreePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UrgentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills HomeFragment's presenter fields. The fields must stay non-private,
 * because the static inject methods below assign them directly.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Each provider field is final and set once in the constructor; the ten fields map one to one
   * onto the fragment fields written by the setters below.
   */
  private final Provider<BannerPresenterImpl> mBannerPresenterImplProvider;

  private final Provider<UrgentPresenterImpl> mUrgentPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<ProjectSiteTreePresenterImpl> mProjectSiteTreePresenterImplProvider;

  /**
   * Etmf and Etime have separate provider types, so each of these two fragment fields receives its
   * own presenter class rather than a shared one.
   */
  private final Provider<EtmfMenuAndAuthPresenterImpl> mEtmfMenuAndAuthPresenterImplProvider;

  private final Provider<EtimeMenuAndAuthPresenterImpl> mEtimeMenuAndAuthPresenterImplProvider;

  private final Provider<CommonConfigPresenterImpl> mCommonConfigPresenterImplProvider;

  private final Provider<AppVersionPresenterImpl> mAppVersionPresenterImplProvider;

  private final Provider<MenuPresenterImpl> mMenuPresenterImplProvider;

  private final Provider<AuthPresenterImpl> mAuthPresenterImplProvider;

  /**
   * Parameter order must match the argument order in create; all ten provider types differ, so
   * swapping two arguments fails to compile rather than silently crossing fields.
   */
  public HomeFragment_MembersInjector(
      Provider<BannerPresenterImpl> mBannerPresenterImplProvider,
      Provider<UrgentPresenterImpl> mUrgentPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<ProjectSiteTreePresenterImpl> mProjectSiteTreePresenterImplProvider,
      Provider<EtmfMenuAndAuthPresenterImpl> mEtmfMenuAndAuthPresenterImplProvider,
      Provider<EtimeMenuAndAuthPresenterImpl> mEtimeMenuAndAuthPresenterImplProvider,
      Provider<CommonConfigPresenterImpl> mCommonConfigPresenterImplProvider,
      Provider<AppVersionPresenterImpl> mAppVersionPresenterImplProvider,
      Provider<MenuPresenterImpl> mMenuPresenterImplProvider,
      Provider<AuthPresenterImpl> mAuthPresenterImplProvider) {
    this.mBannerPresenterImplProvider = mBannerPresenterImplProvider;
    this.mUrgentPresenterImplProvider = mUrgentPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mProjectSiteTreePresenterImplProvider = mProjectSiteTreePresenterImplProvider;
    this.mEtmfMenuAndAuthPresenterImplProvider = mEtmfMenuAndAuthPresenterImplProvider;
    this.mEtimeMenuAndAuthPresenterImplProvider = mEtimeMenuAndAuthPresenterImplProvider;
    this.mCommonConfigPresenterImplProvider = mCommonConfigPresenterImplProvider;
    this.mAppVersionPresenterImplProvider = mAppVersionPresenterImplProvider;
    this.mMenuPresenterImplProvider = mMenuPresenterImplProvider;
    this.mAuthPresenterImplProvider = mAuthPresenterImplProvider;
  }

  /**
   * Forwards its ten providers to the constructor in the same order and adds no checks, so a null
   * provider only shows up when injectMembers calls get on it.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<BannerPresenterImpl> mBannerPresenterImplProvider,
      Provider<UrgentPresenterImpl> mUrgentPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<ProjectSiteTreePresenterImpl> mProjectSiteTreePresenterImplProvider,
      Provider<EtmfMenuAndAuthPresenterImpl> mEtmfMenuAndAuthPresenterImplProvider,
      Provider<EtimeMenuAndAuthPresenterImpl> mEtimeMenuAndAuthPresenterImplProvider,
      Provider<CommonConfigPresenterImpl> mCommonConfigPresenterImplProvider,
      Provider<AppVersionPresenterImpl> mAppVersionPresenterImplProvider,
      Provider<MenuPresenterImpl> mMenuPresenterImplProvider,
      Provider<AuthPresenterImpl> mAuthPresenterImplProvider) {
    return new HomeFragment_MembersInjector(mBannerPresenterImplProvider, mUrgentPresenterImplProvider, mMenuAndAuthPresenterImplProvider, mProjectSiteTreePresenterImplProvider, mEtmfMenuAndAuthPresenterImplProvider, mEtimeMenuAndAuthPresenterImplProvider, mCommonConfigPresenterImplProvider, mAppVersionPresenterImplProvider, mMenuPresenterImplProvider, mAuthPresenterImplProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here with NullPointerException before any provider is queried, so no
    // get call runs for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs at injection time, not at construction. If one throws, the fields assigned by
    // earlier lines stay set and later ones stay unset, leaving the fragment partly injected.
    injectMBannerPresenterImpl(instance, mBannerPresenterImplProvider.get());
    injectMUrgentPresenterImpl(instance, mUrgentPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMProjectSiteTreePresenterImpl(instance, mProjectSiteTreePresenterImplProvider.get());
    injectMEtmfMenuAndAuthPresenterImpl(instance, mEtmfMenuAndAuthPresenterImplProvider.get());
    injectMEtimeMenuAndAuthPresenterImpl(instance, mEtimeMenuAndAuthPresenterImplProvider.get());
    injectMCommonConfigPresenterImpl(instance, mCommonConfigPresenterImplProvider.get());
    injectMAppVersionPresenterImpl(instance, mAppVersionPresenterImplProvider.get());
    injectMMenuPresenterImpl(instance, mMenuPresenterImplProvider.get());
    injectMAuthPresenterImpl(instance, mAuthPresenterImplProvider.get());
  }

  /**
   * These static setters accept a presenter obtained elsewhere, for example in a test, and assign
   * it without any null check.
   */
  public static void injectMBannerPresenterImpl(HomeFragment instance, BannerPresenterImpl mBannerPresenterImpl) {
    instance.mBannerPresenterImpl = mBannerPresenterImpl;
  }

  public static void injectMUrgentPresenterImpl(HomeFragment instance, UrgentPresenterImpl mUrgentPresenterImpl) {
    instance.mUrgentPresenterImpl = mUrgentPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(HomeFragment instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMProjectSiteTreePresenterImpl(HomeFragment instance, ProjectSiteTreePresenterImpl mProjectSiteTreePresenterImpl) {
    instance.mProjectSiteTreePresenterImpl = mProjectSiteTreePresenterImpl;
  }

  public static void injectMEtmfMenuAndAuthPresenterImpl(HomeFragment instance, EtmfMenuAndAuthPresenterImpl mEtmfMenuAndAuthPresenterImpl) {
    instance.mEtmfMenuAndAuthPresenterImpl = mEtmfMenuAndAuthPresenterImpl;
  }

  public static void injectMEtimeMenuAndAuthPresenterImpl(HomeFragment instance, EtimeMenuAndAuthPresenterImpl mEtimeMenuAndAuthPresenterImpl) {
    instance.mEtimeMenuAndAuthPresenterImpl = mEtimeMenuAndAuthPresenterImpl;
  }

  public static void injectMCommonConfigPresenterImpl(HomeFragment instance, CommonConfigPresenterImpl mCommonConfigPresenterImpl) {
    instance.mCommonConfigPresenterImpl = mCommonConfigPresenterImpl;
  }

  public static void injectMAppVersionPresenterImpl(HomeFragment instance, AppVersionPresenterImpl mAppVersionPresenterImpl) {
    instance.mAppVersionPresenterImpl = mAppVersionPresenterImpl;
  }

  public static void injectMMenuPresenterImpl(HomeFragment instance, MenuPresenterImpl mMenuPresenterImpl) {
    instance.mMenuPresenterImpl = mMenuPresenterImpl;
  }

  /**
   * Last assignment; once it returns, all ten presenter fields have been set from this injector's
   * providers.
   */
  public static void injectMAuthPresenterImpl(HomeFragment instance, AuthPresenterImpl mAuthPresenterImpl) {
    instance.mAuthPresenterImpl = mAuthPresenterImpl;
  }
}
