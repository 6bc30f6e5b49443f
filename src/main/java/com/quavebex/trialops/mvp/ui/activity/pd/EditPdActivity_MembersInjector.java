/*
 * Fills the presenter fields of an EditPdActivity from javax.inject providers, as a dagger
 * MembersInjector. The constructor, reached through create, stores one provider per presenter
 * type, twenty-one in all. On each injectMembers call every provider's get() is called once, and
 * its result is handed to a static setter that assigns one field. The first value goes through
 * BaseActivity_MembersInjector into a field the activity inherits. The other twenty go through
 * this class's own setters into fields of EditPdActivity itself. The class keeps no state besides
 * the providers, so one injector can fill any number of activities.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import com.quavebex.trialops.mvp.presenter.impl.AddPdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ExportPdfPdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.NextNodePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdFlowPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdRemarkPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdTablePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubEntryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdatePdPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Final and stateless apart from its final provider fields, so a single instance can be reused for
 * every EditPdActivity that needs injecting.
 */
public final class EditPdActivity_MembersInjector implements MembersInjector<EditPdActivity> {
  /**
   * The only provider whose value is not written by a setter in this class; injectMembers passes
   * it to the base activity's injector.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  /**
   * Each provider field is assigned exactly once in the constructor and only read in
   * injectMembers; none is checked for null, so a null provider fails only when injectMembers
   * calls get() on it.
   */
  private final Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider;

  private final Provider<UpdatePdPresenterImpl> mUpdatePdPresenterImplProvider;

  private final Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider;

  private final Provider<RevokePresenterImpl> mRevokePresenterImplProvider;

  private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;

  private final Provider<PdDeletePresenterImpl> mPdDeletePresenterImplProvider;

  private final Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider;

  private final Provider<PdTablePresenterImpl> mPdTablePresenterImplProvider;

  private final Provider<AddPdPresenterImpl> mAddPdPresenterImplProvider;

  private final Provider<FileInfoPresenterImpl> mFileInfoPresenterImplProvider;

  private final Provider<ExportPdfPdPresenterImpl> mExportPdfPdPresenterImplProvider;

  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  private final Provider<PdRemarkPresenterImpl> mPdRemarkPresenterImplProvider;

  private final Provider<ApproveHistoryPresenterImpl>
      mApproveHistoryPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<PdNeedApprovalPresenterImpl>
      mPdNeedApprovalPresenterImplProvider;

  private final Provider<SubEntryPresenterImpl> mSubEntryPresenterImplProvider;

  private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;

  /**
   * Last provider, read by the final call in injectMembers; the field order here has no effect on
   * injection, which follows the order of the calls in injectMembers.
   */
  private final Provider<PdFlowPresenterImpl> mPdFlowPresenterImplProvider;

  /**
   * Parameters are positional, but every one has a different type, so passing two of them in
   * swapped order fails to compile rather than silently wiring the wrong presenter.
   */
  public EditPdActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider,
      Provider<UpdatePdPresenterImpl> mUpdatePdPresenterImplProvider,
      Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<PdDeletePresenterImpl> mPdDeletePresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<PdTablePresenterImpl> mPdTablePresenterImplProvider,
      Provider<AddPdPresenterImpl> mAddPdPresenterImplProvider,
      Provider<FileInfoPresenterImpl> mFileInfoPresenterImplProvider,
      Provider<ExportPdfPdPresenterImpl> mExportPdfPdPresenterImplProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<PdRemarkPresenterImpl> mPdRemarkPresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<SubEntryPresenterImpl> mSubEntryPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<PdFlowPresenterImpl> mPdFlowPresenterImplProvider) {  
    // Only the providers are kept; no presenter is built here, so constructing the injector never
    // calls get().
    this.mSelectTenantPresenterImplForRefreshProvider 
      = mSelectTenantPresenterImplForRefreshProvider;
    // The remaining assignments copy each argument into the field of the same name; adding a
    // presenter means adding a field, a parameter here and in create, and a line in injectMembers.
    this.mPdDetailPresenterImplProvider = mPdDetailPresenterImplProvider;
    this.mUpdatePdPresenterImplProvider = mUpdatePdPresenterImplProvider;
    this.mNextNodePresenterImplProvider = mNextNodePresenterImplProvider;
    this.mRevokePresenterImplProvider = mRevokePresenterImplProvider;
    this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
    this.mPdDeletePresenterImplProvider = mPdDeletePresenterImplProvider;
    this.mLastTaskPresenterImplProvider = mLastTaskPresenterImplProvider;
    this.mPdTablePresenterImplProvider = mPdTablePresenterImplProvider;
    this.mAddPdPresenterImplProvider = mAddPdPresenterImplProvider;
    this.mFileInfoPresenterImplProvider = mFileInfoPresenterImplProvider;
    this.mExportPdfPdPresenterImplProvider = mExportPdfPdPresenterImplProvider;
    this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
    this.mPdRemarkPresenterImplProvider = mPdRemarkPresenterImplProvider;
    this.mApproveHistoryPresenterImplProvider = mApproveHistoryPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mPdNeedApprovalPresenterImplProvider = mPdNeedApprovalPresenterImplProvider;
    this.mSubEntryPresenterImplProvider = mSubEntryPresenterImplProvider;
    this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
    this.mPdFlowPresenterImplProvider = mPdFlowPresenterImplProvider;
  }

  /**
   * Factory used to obtain the injector; it adds nothing beyond the constructor and returns it
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<EditPdActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider,
      Provider<UpdatePdPresenterImpl> mUpdatePdPresenterImplProvider,
      Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<PdDeletePresenterImpl> mPdDeletePresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<PdTablePresenterImpl> mPdTablePresenterImplProvider,
      Provider<AddPdPresenterImpl> mAddPdPresenterImplProvider,
      Provider<FileInfoPresenterImpl> mFileInfoPresenterImplProvider,
      Provider<ExportPdfPdPresenterImpl> mExportPdfPdPresenterImplProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<PdRemarkPresenterImpl> mPdRemarkPresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<SubEntryPresenterImpl> mSubEntryPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<PdFlowPresenterImpl> mPdFlowPresenterImplProvider) {
    // Forwards the twenty-one providers in the same order the constructor declares them.
    return new EditPdActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mPdDetailPresenterImplProvider, mUpdatePdPresenterImplProvider, mNextNodePresenterImplProvider, mRevokePresenterImplProvider, mCheckPswdPresenterImplProvider, mPdDeletePresenterImplProvider, mLastTaskPresenterImplProvider, mPdTablePresenterImplProvider, mAddPdPresenterImplProvider, mFileInfoPresenterImplProvider, mExportPdfPdPresenterImplProvider, mGetSubjectPresenterImplProvider, mRemarkDetailPresenterImplProvider, mPdRemarkPresenterImplProvider, mApproveHistoryPresenterImplProvider, mMenuAndAuthPresenterImplProvider, mPdNeedApprovalPresenterImplProvider, mSubEntryPresenterImplProvider, mAuthPinPresenterImplProvider, mPdFlowPresenterImplProvider);
  }

  /**
   * Presenters are obtained lazily here, one get() per field on every call. Calling it twice on
   * the same activity therefore calls every get() twice, so if a provider hands out a new object
   * each time, all fields end up replaced by fresh presenters.
   */
  @Override
  public void injectMembers(EditPdActivity instance) {  BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh
        (instance, mSelectTenantPresenterImplForRefreshProvider.get());
    // Each get() runs before its setter, and calls run top to bottom. If, for example, the fifth
    // provider throws, the base field and the first three activity fields stay set while the rest
    // keep their earlier values.
    injectMPdDetailPresenterImpl(instance, mPdDetailPresenterImplProvider.get());
    injectMUpdatePdPresenterImpl(instance, mUpdatePdPresenterImplProvider.get());
    injectMNextNodePresenterImpl(instance, mNextNodePresenterImplProvider.get());
    injectMRevokePresenterImpl(instance, mRevokePresenterImplProvider.get());
    injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
    injectMPdDeletePresenterImpl(instance, mPdDeletePresenterImplProvider.get());
    injectMLastTaskPresenterImpl(instance, mLastTaskPresenterImplProvider.get());
    // Every setter only overwrites a field, so the order of these lines matters only if a
    // provider's get() has side effects that depend on another having run.
    injectMPdTablePresenterImpl(instance, mPdTablePresenterImplProvider.get());
    injectMAddPdPresenterImpl(instance, mAddPdPresenterImplProvider.get());
    injectMFileInfoPresenterImpl(instance, mFileInfoPresenterImplProvider.get());
    injectMExportPdfPdPresenterImpl(instance, mExportPdfPdPresenterImplProvider.get());
    injectMGetSubjectPresenterImpl(instance, mGetSubjectPresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
    injectMPdRemarkPresenterImpl(instance, mPdRemarkPresenterImplProvider.get());
    injectMApproveHistoryPresenterImpl(instance, mApproveHistoryPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMPdNeedApprovalPresenterImpl(instance, mPdNeedApprovalPresenterImplProvider.get());
    injectMSubEntryPresenterImpl(instance, mSubEntryPresenterImplProvider.get());
    injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
    // Last assignment; once this returns, every presenter field that this injector covers has been
    // written from its provider.
    injectMPdFlowPresenterImpl(instance, mPdFlowPresenterImplProvider.get());
  }

  /**
   * Static so a caller can set one field directly, without building the whole injector or its
   * providers; it requires the field to be visible from this package.
   */
  public static void injectMPdDetailPresenterImpl(EditPdActivity instance,
      PdDetailPresenterImpl mPdDetailPresenterImpl) {
    // Stores the argument as given, with no check, so passing null clears the field.
    instance.mPdDetailPresenterImpl = mPdDetailPresenterImpl;
  }

  /**
   * Same pattern as the other setters: a single field write with no other effect on the activity.
   */
  public static void injectMUpdatePdPresenterImpl(EditPdActivity instance,
      UpdatePdPresenterImpl mUpdatePdPresenterImpl) {
    instance.mUpdatePdPresenterImpl = mUpdatePdPresenterImpl;
  }

  public static void injectMNextNodePresenterImpl(EditPdActivity instance,
      NextNodePresenterImpl mNextNodePresenterImpl) {
    instance.mNextNodePresenterImpl = mNextNodePresenterImpl;
  }

  public static void injectMRevokePresenterImpl(EditPdActivity instance,
      RevokePresenterImpl mRevokePresenterImpl) {
    instance.mRevokePresenterImpl = mRevokePresenterImpl;
  }

  public static void injectMCheckPswdPresenterImpl(EditPdActivity instance,
      CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
    instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
  }

  public static void injectMPdDeletePresenterImpl(EditPdActivity instance,
      PdDeletePresenterImpl mPdDeletePresenterImpl) {
    instance.mPdDeletePresenterImpl = mPdDeletePresenterImpl;
  }

  public static void injectMLastTaskPresenterImpl(EditPdActivity instance,
      LastTaskPresenterImpl mLastTaskPresenterImpl) {
    instance.mLastTaskPresenterImpl = mLastTaskPresenterImpl;
  }

  public static void injectMPdTablePresenterImpl(EditPdActivity instance,
      PdTablePresenterImpl mPdTablePresenterImpl) {
    instance.mPdTablePresenterImpl = mPdTablePresenterImpl;
  }

  /**
   * The argument must be the concrete AddPdPresenterImpl type, because the parameter and the field
   * are declared with that class.
   */
  public static void injectMAddPdPresenterImpl(EditPdActivity instance,
      AddPdPresenterImpl mAddPdPresenterImpl) {
    instance.mAddPdPresenterImpl = mAddPdPresenterImpl;
  }

  public static void injectMFileInfoPresenterImpl(EditPdActivity instance,
      FileInfoPresenterImpl mFileInfoPresenterImpl) {
    instance.mFileInfoPresenterImpl = mFileInfoPresenterImpl;
  }

  /**
   * Called from injectMembers after the file-info presenter and before the subject presenter; each
   * setter can also be called alone.
   */
  public static void injectMExportPdfPdPresenterImpl(EditPdActivity instance,
      ExportPdfPdPresenterImpl mExportPdfPdPresenterImpl) {
    instance.mExportPdfPdPresenterImpl = mExportPdfPdPresenterImpl;
  }

  public static void injectMGetSubjectPresenterImpl(EditPdActivity instance,
      GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  public static void injectMRemarkDetailPresenterImpl(EditPdActivity instance,
      RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }

  public static void injectMPdRemarkPresenterImpl(EditPdActivity instance,
      PdRemarkPresenterImpl mPdRemarkPresenterImpl) {
    instance.mPdRemarkPresenterImpl = mPdRemarkPresenterImpl;
  }

  /**
   * Writes only the approval-history presenter field; no other field or provider is read or
   * changed.
   */
  public static void injectMApproveHistoryPresenterImpl(EditPdActivity instance,
      ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl) {
    instance.mApproveHistoryPresenterImpl = mApproveHistoryPresenterImpl;
  }

  /**
   * A repeated call overwrites the earlier value without any cleanup of the old presenter object.
   */
  public static void injectMMenuAndAuthPresenterImpl(EditPdActivity instance,
      MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMPdNeedApprovalPresenterImpl(EditPdActivity instance,
      PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl) {
    instance.mPdNeedApprovalPresenterImpl = mPdNeedApprovalPresenterImpl;
  }

  public static void injectMSubEntryPresenterImpl(EditPdActivity instance,
      SubEntryPresenterImpl mSubEntryPresenterImpl) {
    instance.mSubEntryPresenterImpl = mSubEntryPresenterImpl;
  }

  /**
   * Writes the activity's PIN-presenter field from the value passed, whether it came from the
   * provider or from a direct caller.
   */
  public static void injectMAuthPinPresenterImpl(EditPdActivity instance,
      AuthPinPresenterImpl mAuthPinPresenterImpl) {
    instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
  }

  /**
   * Last setter that injectMembers uses; it writes the flow presenter field and returns.
   */
  public static void injectMPdFlowPresenterImpl(EditPdActivity instance,
      PdFlowPresenterImpl mPdFlowPresenterImpl) {
    // Plain field write; there is no synchronization, so it belongs on the thread that is setting
    // up the activity.
    instance.mPdFlowPresenterImpl = mPdFlowPresenterImpl;
  }
}
