/*
 * Fills the seven injectable presenter fields of an IcfEditActivity from Dagger providers. The
 * providers are stored once, by the constructor or through create. injectMembers calls get on each
 * provider and writes the results into the activity in field order. The SelectTenantPresenterImpl
 * goes through BaseActivity_MembersInjector's static setter, and the six others are assigned
 * directly. The static inject methods each set one field and leave the rest untouched, for callers
 * that already hold a presenter instance.
 */
package com.quavebex.trialops.mvp.ui.activity.icf;

import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IcfEditActivity_MembersInjector implements MembersInjector<IcfEditActivity> {
  /**
   * Provider for the field the base-class injector sets; it is held here so a single injectMembers
   * call fills both base-class and subclass fields.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  private final Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider;

  private final Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider;

  private final Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider;

  private final Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider;

  /**
   * Every parameter has a distinct provider type, so passing two providers in the wrong order
   * fails to compile rather than injecting the wrong presenter.
   */
  public IcfEditActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
    this.mSubjectFormPresenterImplProvider = mSubjectFormPresenterImplProvider;
    this.mSubjectValuePresenterImplProvider = mSubjectValuePresenterImplProvider;
    this.mSubjectSavePresenterImplProvider = mSubjectSavePresenterImplProvider;
    this.mDeleteSubjectValuePresenterImplProvider = mDeleteSubjectValuePresenterImplProvider;
  }

  /**
   * Same as the constructor, exposed as a static factory returning the MembersInjector interface.
   */
  public static MembersInjector<IcfEditActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider) {
    return new IcfEditActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mGetSubjectPresenterImplProvider,
        mRemarkDetailPresenterImplProvider,
        mSubjectFormPresenterImplProvider,
        mSubjectValuePresenterImplProvider,
        mSubjectSavePresenterImplProvider,
        mDeleteSubjectValuePresenterImplProvider);
  }

  /**
   * Each get runs at injection time, so whether the activity receives a shared or a new presenter
   * is decided by the provider's binding. If any get throws, fields assigned before it stay set
   * and later ones keep their previous values.
   */
  @Override
  public void injectMembers(IcfEditActivity instance) {
    // The base-class field is filled first, matching the order used for PdfPreviewActivity, before
    // the six fields declared on IcfEditActivity.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImplProvider.get();
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImplProvider.get();
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImplProvider.get();
    instance.mSubjectValuePresenterImpl = mSubjectValuePresenterImplProvider.get();
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImplProvider.get();
    instance.mDeleteSubjectValuePresenterImpl = mDeleteSubjectValuePresenterImplProvider.get();
  }

  /**
   * Sets only this field from a caller-supplied value, without a provider and without touching the
   * base-class field.
   */
  public static void injectMGetSubjectPresenterImpl(IcfEditActivity instance,
      GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  public static void injectMRemarkDetailPresenterImpl(IcfEditActivity instance,
      RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }

  public static void injectMSubjectFormPresenterImpl(IcfEditActivity instance,
      SubjectFormPresenterImpl mSubjectFormPresenterImpl) {
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImpl;
  }

  public static void injectMSubjectValuePresenterImpl(IcfEditActivity instance,
      SubjectValuePresenterImpl mSubjectValuePresenterImpl) {
    instance.mSubjectValuePresenterImpl = mSubjectValuePresenterImpl;
  }

  public static void injectMSubjectSavePresenterImpl(IcfEditActivity instance,
      SubjectSavePresenterImpl mSubjectSavePresenterImpl) {
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImpl;
  }

  /**
   * Like the other static setters, it assigns the value as given, so a null argument leaves the
   * field null.
   */
  public static void injectMDeleteSubjectValuePresenterImpl(IcfEditActivity instance,
      DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl) {
    instance.mDeleteSubjectValuePresenterImpl = mDeleteSubjectValuePresenterImpl;
  }
}
