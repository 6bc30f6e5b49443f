/*
 * Fills the presenter fields of a VisitDetailActivity from Dagger providers. The constructor, or
 * the create factory, keeps one Provider per field. injectMembers then asks each provider for an
 * instance and passes it to a static setter, which writes the field directly. The tenant presenter
 * used for refresh goes first, through the base activity's injector; the seven presenters this
 * class handles itself follow in a fixed order. Each static setter can also be called alone to set
 * one field, for example in tests.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import com.quavebex.trialops.mvp.presenter.impl.CrfPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveVisitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitFlagPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitFormPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitDetailActivity_MembersInjector
    implements MembersInjector<VisitDetailActivity> {
  /**
   * Supplies the only presenter set through BaseActivity_MembersInjector instead of a setter in
   * this class.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<LastVisitPresenterImpl> mLastVisitPresenterImplProvider;

  private final Provider<CrfPresenterImpl> mCrfPresenterImplProvider;

  private final Provider<SaveVisitPresenterImpl> mSaveVisitPresenterImplProvider;

  private final Provider<VisitDetailPresenterImpl> mVisitDetailPresenterImplProvider;

  private final Provider<DeleteVisitPresenterImpl> mDeleteVisitPresenterImplProvider;

  private final Provider<VisitFlagPresenterImpl> mVisitFlagPresenterImplProvider;

  private final Provider<VisitFormPresenterImpl> mVisitFormPresenterImplProvider;

  /**
   * Only stores the providers and calls none of them, so no presenter is built until injectMembers
   * runs. The arguments are positional, and each one must go to the field of the same type.
   */
  public VisitDetailActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LastVisitPresenterImpl> mLastVisitPresenterImplProvider,
      Provider<CrfPresenterImpl> mCrfPresenterImplProvider,
      Provider<SaveVisitPresenterImpl> mSaveVisitPresenterImplProvider,
      Provider<VisitDetailPresenterImpl> mVisitDetailPresenterImplProvider,
      Provider<DeleteVisitPresenterImpl> mDeleteVisitPresenterImplProvider,
      Provider<VisitFlagPresenterImpl> mVisitFlagPresenterImplProvider,
      Provider<VisitFormPresenterImpl> mVisitFormPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mLastVisitPresenterImplProvider = mLastVisitPresenterImplProvider;
    this.mCrfPresenterImplProvider = mCrfPresenterImplProvider;
    this.mSaveVisitPresenterImplProvider = mSaveVisitPresenterImplProvider;
    this.mVisitDetailPresenterImplProvider = mVisitDetailPresenterImplProvider;
    this.mDeleteVisitPresenterImplProvider = mDeleteVisitPresenterImplProvider;
    this.mVisitFlagPresenterImplProvider = mVisitFlagPresenterImplProvider;
    this.mVisitFormPresenterImplProvider = mVisitFormPresenterImplProvider;
  }

  /**
   * Static factory that passes its arguments unchanged, in the same order, to the constructor. Any
   * change to the provider list must be made in both signatures.
   */
  public static MembersInjector<VisitDetailActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LastVisitPresenterImpl> mLastVisitPresenterImplProvider,
      Provider<CrfPresenterImpl> mCrfPresenterImplProvider,
      Provider<SaveVisitPresenterImpl> mSaveVisitPresenterImplProvider,
      Provider<VisitDetailPresenterImpl> mVisitDetailPresenterImplProvider,
      Provider<DeleteVisitPresenterImpl> mDeleteVisitPresenterImplProvider,
      Provider<VisitFlagPresenterImpl> mVisitFlagPresenterImplProvider,
      Provider<VisitFormPresenterImpl> mVisitFormPresenterImplProvider) {
    return new VisitDetailActivity_MembersInjector(
          mSelectTenantPresenterImplForRefreshProvider,
          mLastVisitPresenterImplProvider,
          mCrfPresenterImplProvider,
          mSaveVisitPresenterImplProvider,
          mVisitDetailPresenterImplProvider,
          mDeleteVisitPresenterImplProvider,
          mVisitFlagPresenterImplProvider,
          mVisitFormPresenterImplProvider);
  }

  /**
   * Every provider is asked for an instance at the moment of this call. Whether a new or a shared
   * presenter comes back depends on how that provider is scoped. Calling this again on the same
   * activity overwrites all eight fields.
   */
  @Override
  public void injectMembers(VisitDetailActivity instance) {
    // The base-class field is assigned before any field of the subclass, so that state is set by
    // the time the subclass presenters are in place.
    com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector
        .injectMSelectTenantPresenterImplForRefresh(
            instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMLastVisitPresenterImpl(instance, mLastVisitPresenterImplProvider.get());
    injectMCrfPresenterImpl(instance, mCrfPresenterImplProvider.get());
    injectMSaveVisitPresenterImpl(instance, mSaveVisitPresenterImplProvider.get());
    injectMVisitDetailPresenterImpl(instance, mVisitDetailPresenterImplProvider.get());
    injectMDeleteVisitPresenterImpl(instance, mDeleteVisitPresenterImplProvider.get());
    injectMVisitFlagPresenterImpl(instance, mVisitFlagPresenterImplProvider.get());
    injectMVisitFormPresenterImpl(instance, mVisitFormPresenterImplProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null clears it. The same plain assignment is
   * used by every setter below.
   */
  public static void injectMLastVisitPresenterImpl(
      VisitDetailActivity instance, LastVisitPresenterImpl mLastVisitPresenterImpl) {
    instance.mLastVisitPresenterImpl = mLastVisitPresenterImpl;
  }

  public static void injectMCrfPresenterImpl(
      VisitDetailActivity instance, CrfPresenterImpl mCrfPresenterImpl) {
    instance.mCrfPresenterImpl = mCrfPresenterImpl;
  }

  public static void injectMSaveVisitPresenterImpl(
      VisitDetailActivity instance, SaveVisitPresenterImpl mSaveVisitPresenterImpl) {
    instance.mSaveVisitPresenterImpl = mSaveVisitPresenterImpl;
  }

  public static void injectMVisitDetailPresenterImpl(
      VisitDetailActivity instance, VisitDetailPresenterImpl mVisitDetailPresenterImpl) {
    instance.mVisitDetailPresenterImpl = mVisitDetailPresenterImpl;
  }

  public static void injectMDeleteVisitPresenterImpl(
      VisitDetailActivity instance, DeleteVisitPresenterImpl mDeleteVisitPresenterImpl) {
    instance.mDeleteVisitPresenterImpl = mDeleteVisitPresenterImpl;
  }

  public static void injectMVisitFlagPresenterImpl(
      VisitDetailActivity instance, VisitFlagPresenterImpl mVisitFlagPresenterImpl) {
    instance.mVisitFlagPresenterImpl = mVisitFlagPresenterImpl;
  }

  public static void injectMVisitFormPresenterImpl(
      VisitDetailActivity instance, VisitFormPresenterImpl mVisitFormPresenterImpl) {
    instance.mVisitFormPresenterImpl = mVisitFormPresenterImpl;
  }
}
