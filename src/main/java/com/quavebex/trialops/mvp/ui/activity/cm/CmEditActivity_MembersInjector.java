/*
 * Fills the seven presenter fields of a CmEditActivity under Dagger's MembersInjector contract.
 * The injector keeps one Provider per presenter and asks none of them for a value until
 * injectMembers runs. Then it calls get() on each provider once and writes the result into the
 * activity. The tenant presenter goes through BaseActivity_MembersInjector's setter, and the other
 * six go through the static setters declared below. Each static setter assigns exactly one field,
 * so it can also be called alone to replace a single presenter.
 */
package com.quavebex.trialops.mvp.ui.activity.cm;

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

public final class CmEditActivity_MembersInjector implements MembersInjector<CmEditActivity> {
  /**
   * Provider for the one presenter that is set through BaseActivity_MembersInjector rather than
   * through a setter of this class.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;

  private final Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider;

  private final Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider;

  private final Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  private final Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider;

  /**
   * Only stores the providers, so building this object creates no presenter; each later
   * injectMembers call pulls values from the providers at that moment.
   */
  public CmEditActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
    this.mSubjectFormPresenterImplProvider = mSubjectFormPresenterImplProvider;
    this.mSubjectValuePresenterImplProvider = mSubjectValuePresenterImplProvider;
    this.mSubjectSavePresenterImplProvider = mSubjectSavePresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
    this.mDeleteSubjectValuePresenterImplProvider = mDeleteSubjectValuePresenterImplProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor. All seven
   * provider types differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<CmEditActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<SubjectValuePresenterImpl> mSubjectValuePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider) {
    return new CmEditActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mGetSubjectPresenterImplProvider,
        mSubjectFormPresenterImplProvider,
        mSubjectValuePresenterImplProvider,
        mSubjectSavePresenterImplProvider,
        mRemarkDetailPresenterImplProvider,
        mDeleteSubjectValuePresenterImplProvider);
  }

  /**
   * Providers are called in declaration order, base-class field first. A provider that builds a
   * new object on each get() gives every injected activity its own presenters.
   */
  @Override
  public void injectMembers(CmEditActivity instance) {
    // The tenant presenter is the only one routed through the base class's injector method, not
    // through a setter of this class.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMGetSubjectPresenterImpl(instance, mGetSubjectPresenterImplProvider.get());
    injectMSubjectFormPresenterImpl(instance, mSubjectFormPresenterImplProvider.get());
    injectMSubjectValuePresenterImpl(instance, mSubjectValuePresenterImplProvider.get());
    injectMSubjectSavePresenterImpl(instance, mSubjectSavePresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
    injectMDeleteSubjectValuePresenterImpl(instance, mDeleteSubjectValuePresenterImplProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectMGetSubjectPresenterImpl(CmEditActivity instance,
      GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  public static void injectMSubjectFormPresenterImpl(CmEditActivity instance,
      SubjectFormPresenterImpl mSubjectFormPresenterImpl) {
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImpl;
  }

  public static void injectMSubjectValuePresenterImpl(CmEditActivity instance,
      SubjectValuePresenterImpl mSubjectValuePresenterImpl) {
    instance.mSubjectValuePresenterImpl = mSubjectValuePresenterImpl;
  }

  public static void injectMSubjectSavePresenterImpl(CmEditActivity instance,
      SubjectSavePresenterImpl mSubjectSavePresenterImpl) {
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImpl;
  }

  public static void injectMRemarkDetailPresenterImpl(CmEditActivity instance,
      RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }

  /**
   * Like the other setters, assigns one field with no check and touches nothing else on the
   * activity.
   */
  public static void injectMDeleteSubjectValuePresenterImpl(CmEditActivity instance,
      DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl) {
    instance.mDeleteSubjectValuePresenterImpl = mDeleteSubjectValuePresenterImpl;
  }
}
