/*
 * Fills the presenter fields of an AeEditActivity from a set of Dagger providers that are held
 * from construction onward. Calling injectMembers asks each provider for one value and writes it
 * into the matching field on the given activity. The presenter field the activity inherits is
 * filled through BaseActivity_MembersInjector's static helper, and the six declared on
 * AeEditActivity itself are filled through this class's own static setters. Those setters can also
 * be called on their own to place a single presenter without any provider.
 */
package com.quavebex.trialops.mvp.ui.activity.ae;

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

/**
 * Implements Dagger's MembersInjector contract, so whatever holds this injector only needs to call
 * injectMembers on an already-built activity.
 */
public final class AeEditActivity_MembersInjector implements MembersInjector<AeEditActivity> {
  /**
   * Provider for the presenter stored in a field inherited from the base activity, not in one
   * declared on AeEditActivity.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;

  private final Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider;

  private final Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider;

  private final Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider;

  private final Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  /**
   * Only stores the providers; no get() is called here, so no presenter exists until injectMembers
   * runs.
   */
  public AeEditActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
    this.mSubjectFormPresenterImplProvider = mSubjectFormPresenterImplProvider;
    this.mSubjectValuePresenterImplProvider = mSubjectValuePresenterImplProvider;
    this.mSubjectSavePresenterImplProvider = mSubjectSavePresenterImplProvider;
    this.mDeleteSubjectValuePresenterImplProvider = mDeleteSubjectValuePresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order; each
   * parameter has a distinct type, so swapped arguments fail to compile rather than mixing up
   * presenters.
   */
  public static MembersInjector<AeEditActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider) {
    return new AeEditActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mGetSubjectPresenterImplProvider,
        mSubjectFormPresenterImplProvider,
        mSubjectValuePresenterImplProvider,
        mSubjectSavePresenterImplProvider,
        mDeleteSubjectValuePresenterImplProvider,
        mRemarkDetailPresenterImplProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, so injecting the same activity twice
   * may assign new presenter objects, depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(AeEditActivity instance) {
    // The inherited field is set through the base class's static helper, so this class never
    // touches that field directly; it is filled before the subclass's own fields.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    // The remaining six assignments are independent of one another; each writes one field from the
    // value its own provider returns.
    injectMGetSubjectPresenterImpl(instance, mGetSubjectPresenterImplProvider.get());
    injectMSubjectFormPresenterImpl(instance, mSubjectFormPresenterImplProvider.get());
    injectMSubjectValuePresenterImpl(instance, mSubjectValuePresenterImplProvider.get());
    injectMSubjectSavePresenterImpl(instance, mSubjectSavePresenterImplProvider.get());
    injectMDeleteSubjectValuePresenterImpl(instance, mDeleteSubjectValuePresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null; the
   * field must be visible from this package for the assignment to compile.
   */
  public static void injectMGetSubjectPresenterImpl(
      AeEditActivity instance, GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  public static void injectMSubjectFormPresenterImpl(
      AeEditActivity instance, SubjectFormPresenterImpl mSubjectFormPresenterImpl) {
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImpl;
  }

  public static void injectMSubjectValuePresenterImpl(
      AeEditActivity instance, SubjectValuePresenterImpl mSubjectValuePresenterImpl) {
    instance.mSubjectValuePresenterImpl = mSubjectValuePresenterImpl;
  }

  public static void injectMSubjectSavePresenterImpl(
      AeEditActivity instance, SubjectSavePresenterImpl mSubjectSavePresenterImpl) {
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImpl;
  }

  /**
   * Works the same way as the other setters: it is a plain field write, so calling it again
   * replaces the presenter already stored.
   */
  public static void injectMDeleteSubjectValuePresenterImpl(
      AeEditActivity instance, DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl) {
    instance.mDeleteSubjectValuePresenterImpl = mDeleteSubjectValuePresenterImpl;
  }

  public static void injectMRemarkDetailPresenterImpl(
      AeEditActivity instance, RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    // Last of the six declared fields; together with the inherited one, every presenter this
    // injector knows about is set by the end of injectMembers.
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }
}
