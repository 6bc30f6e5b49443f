/*
 * Fills the sixteen presenter fields of ReportFragment through Dagger's MembersInjector contract.
 * The injector holds one Provider per presenter. injectMembers asks each provider for an instance
 * and hands it to a matching static setter, in the same order as the constructor parameters. The
 * setters write package-visible fields directly, which needs this class in ReportFragment's
 * package. Each setter can also be called alone to set a single presenter.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import com.quavebex.trialops.mvp.presenter.impl.AddReportRefPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CurrentWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EmptyReportPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ExportPdfPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FirstLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.IsAutoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MustWritePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PaddingPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ReportSubmitCheckPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  /**
   * Providers are stored once and never replaced, so every injectMembers call draws from the same
   * sources; whether get returns a fresh or a shared presenter depends on how each binding is
   * scoped in the component.
   */
  private final Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider;

  private final Provider<FirstLevelPresenterImpl> mFirstLevelPresenterImplProvider;

  private final Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider;

  private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;

  private final Provider<RevokePresenterImpl> mRevokePresenterImplProvider;

  private final Provider<IsAutoPresenterImpl> mIsAutoPresenterImplProvider;

  private final Provider<ExportPdfPresenterImpl> mExportPdfPresenterImplProvider;

  private final Provider<AddReportRefPresenterImpl> mAddReportRefPresenterImplProvider;

  private final Provider<PaddingPresenterImpl> mPaddingPresenterImplProvider;

  private final Provider<EmptyReportPresenterImpl> mEmptyReportPresenterImplProvider;

  private final Provider<FileInfoPresenterImpl> mFileInfoPresenterImplProvider;

  private final Provider<MustWritePresenterImpl> mMustWritePresenterImplProvider;

  private final Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider;

  private final Provider<CurrentWritePresenterImpl> mCurrentWritePresenterImplProvider;

  private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;

  private final Provider<ReportSubmitCheckPresenterImpl> mReportSubmitCheckPresenterImplProvider;

  /**
   * Parameters are matched by position and must follow the order that create and the component
   * use; because all sixteen provider types are distinct, a swapped pair fails to compile instead
   * of silently crossing presenters.
   */
  public ReportFragment_MembersInjector(
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<FirstLevelPresenterImpl> mFirstLevelPresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<IsAutoPresenterImpl> mIsAutoPresenterImplProvider,
      Provider<ExportPdfPresenterImpl> mExportPdfPresenterImplProvider,
      Provider<AddReportRefPresenterImpl> mAddReportRefPresenterImplProvider,
      Provider<PaddingPresenterImpl> mPaddingPresenterImplProvider,
      Provider<EmptyReportPresenterImpl> mEmptyReportPresenterImplProvider,
      Provider<FileInfoPresenterImpl> mFileInfoPresenterImplProvider,
      Provider<MustWritePresenterImpl> mMustWritePresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<CurrentWritePresenterImpl> mCurrentWritePresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<ReportSubmitCheckPresenterImpl> mReportSubmitCheckPresenterImplProvider) {
    this.mPlanDetailPresenterImplProvider = mPlanDetailPresenterImplProvider;
    this.mFirstLevelPresenterImplProvider = mFirstLevelPresenterImplProvider;
    this.mLastTaskPresenterImplProvider = mLastTaskPresenterImplProvider;
    this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
    this.mRevokePresenterImplProvider = mRevokePresenterImplProvider;
    this.mIsAutoPresenterImplProvider = mIsAutoPresenterImplProvider;
    this.mExportPdfPresenterImplProvider = mExportPdfPresenterImplProvider;
    this.mAddReportRefPresenterImplProvider = mAddReportRefPresenterImplProvider;
    this.mPaddingPresenterImplProvider = mPaddingPresenterImplProvider;
    this.mEmptyReportPresenterImplProvider = mEmptyReportPresenterImplProvider;
    this.mFileInfoPresenterImplProvider = mFileInfoPresenterImplProvider;
    this.mMustWritePresenterImplProvider = mMustWritePresenterImplProvider;
    this.mApproveHistoryPresenterImplProvider = mApproveHistoryPresenterImplProvider;
    this.mCurrentWritePresenterImplProvider = mCurrentWritePresenterImplProvider;
    this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
    this.mReportSubmitCheckPresenterImplProvider = mReportSubmitCheckPresenterImplProvider;
  }

  /**
   * Static factory that passes its sixteen providers unchanged to the constructor, so callers get
   * a MembersInjector without calling the constructor themselves.
   */
  public static MembersInjector<ReportFragment> create(
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<FirstLevelPresenterImpl> mFirstLevelPresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<IsAutoPresenterImpl> mIsAutoPresenterImplProvider,
      Provider<ExportPdfPresenterImpl> mExportPdfPresenterImplProvider,
      Provider<AddReportRefPresenterImpl> mAddReportRefPresenterImplProvider,
      Provider<PaddingPresenterImpl> mPaddingPresenterImplProvider,
      Provider<EmptyReportPresenterImpl> mEmptyReportPresenterImplProvider,
      Provider<FileInfoPresenterImpl> mFileInfoPresenterImplProvider,
      Provider<MustWritePresenterImpl> mMustWritePresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<CurrentWritePresenterImpl> mCurrentWritePresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<ReportSubmitCheckPresenterImpl> mReportSubmitCheckPresenterImplProvider) {
    return new ReportFragment_MembersInjector(
        mPlanDetailPresenterImplProvider,
        mFirstLevelPresenterImplProvider,
        mLastTaskPresenterImplProvider,
        mCheckPswdPresenterImplProvider,
        mRevokePresenterImplProvider,
        mIsAutoPresenterImplProvider,
        mExportPdfPresenterImplProvider,
        mAddReportRefPresenterImplProvider,
        mPaddingPresenterImplProvider,
        mEmptyReportPresenterImplProvider,
        mFileInfoPresenterImplProvider,
        mMustWritePresenterImplProvider,
        mApproveHistoryPresenterImplProvider,
        mCurrentWritePresenterImplProvider,
        mAuthPinPresenterImplProvider,
        mReportSubmitCheckPresenterImplProvider);
  }

  /**
   * Calls get on every provider each time it runs, so injecting the same fragment twice replaces
   * all sixteen fields. If a provider throws, the sequence stops: earlier fields keep their new
   * values and the remaining fields are left untouched.
   */
  @Override
  public void injectMembers(ReportFragment instance) {
    // The order of these steps does not change the result, because each setter writes a different
    // field and none reads another.
    injectMPlanDetailPresenterImpl(instance, mPlanDetailPresenterImplProvider.get());
    injectMFirstLevelPresenterImpl(instance, mFirstLevelPresenterImplProvider.get());
    injectMLastTaskPresenterImpl(instance, mLastTaskPresenterImplProvider.get());
    injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
    injectMRevokePresenterImpl(instance, mRevokePresenterImplProvider.get());
    injectMIsAutoPresenterImpl(instance, mIsAutoPresenterImplProvider.get());
    injectMExportPdfPresenterImpl(instance, mExportPdfPresenterImplProvider.get());
    injectMAddReportRefPresenterImpl(instance, mAddReportRefPresenterImplProvider.get());
    injectMPaddingPresenterImpl(instance, mPaddingPresenterImplProvider.get());
    injectMEmptyReportPresenterImpl(instance, mEmptyReportPresenterImplProvider.get());
    injectMFileInfoPresenterImpl(instance, mFileInfoPresenterImplProvider.get());
    injectMMustWritePresenterImpl(instance, mMustWritePresenterImplProvider.get());
    injectMApproveHistoryPresenterImpl(instance, mApproveHistoryPresenterImplProvider.get());
    injectMCurrentWritePresenterImpl(instance, mCurrentWritePresenterImplProvider.get());
    injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
    injectMReportSubmitCheckPresenterImpl(instance, mReportSubmitCheckPresenterImplProvider.get());
  }

  /**
   * Assigns with no check: a null argument clears mPlanDetailPresenterImpl, and a later
   * injectMembers call overwrites whatever was set here.
   */
  public static void injectMPlanDetailPresenterImpl(ReportFragment instance,
      PlanDetailPresenterImpl mPlanDetailPresenterImpl) {
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImpl;
  }

  /**
   * Second step of injectMembers; it writes only mFirstLevelPresenterImpl and leaves every other
   * presenter as it was.
   */
  public static void injectMFirstLevelPresenterImpl(ReportFragment instance,
      FirstLevelPresenterImpl mFirstLevelPresenterImpl) {
    instance.mFirstLevelPresenterImpl = mFirstLevelPresenterImpl;
  }

  /**
   * Third step of injectMembers; a direct call replaces only the last-task presenter and accepts
   * null as given.
   */
  public static void injectMLastTaskPresenterImpl(ReportFragment instance,
      LastTaskPresenterImpl mLastTaskPresenterImpl) {
    instance.mLastTaskPresenterImpl = mLastTaskPresenterImpl;
  }

  /**
   * Writes mCheckPswdPresenterImpl directly, so that field must stay non-private and in this
   * package for the assignment to compile.
   */
  public static void injectMCheckPswdPresenterImpl(ReportFragment instance,
      CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
    instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
  }

  /**
   * Fifth step; the value set here lasts until the next full injection or another direct call to
   * this setter.
   */
  public static void injectMRevokePresenterImpl(ReportFragment instance,
      RevokePresenterImpl mRevokePresenterImpl) {
    instance.mRevokePresenterImpl = mRevokePresenterImpl;
  }

  /**
   * Replaces any presenter that mIsAutoPresenterImpl already holds; the old instance is not told
   * about the change.
   */
  public static void injectMIsAutoPresenterImpl(ReportFragment instance,
      IsAutoPresenterImpl mIsAutoPresenterImpl) {
    instance.mIsAutoPresenterImpl = mIsAutoPresenterImpl;
  }

  /**
   * Seventh step; like every setter here it returns nothing and does nothing besides its single
   * field write.
   */
  public static void injectMExportPdfPresenterImpl(ReportFragment instance,
      ExportPdfPresenterImpl mExportPdfPresenterImpl) {
    instance.mExportPdfPresenterImpl = mExportPdfPresenterImpl;
  }

  /**
   * Eighth step; it sets mAddReportRefPresenterImpl from whatever the matching provider returned,
   * null included.
   */
  public static void injectMAddReportRefPresenterImpl(ReportFragment instance,
      AddReportRefPresenterImpl mAddReportRefPresenterImpl) {
    instance.mAddReportRefPresenterImpl = mAddReportRefPresenterImpl;
  }

  /**
   * Ninth step; the argument type is PaddingPresenterImpl, so no other presenter can be passed
   * here by mistake.
   */
  public static void injectMPaddingPresenterImpl(ReportFragment instance,
      PaddingPresenterImpl mPaddingPresenterImpl) {
    instance.mPaddingPresenterImpl = mPaddingPresenterImpl;
  }

  /**
   * Tenth step; it writes only mEmptyReportPresenterImpl, so calling it between full injections
   * changes that one presenter alone.
   */
  public static void injectMEmptyReportPresenterImpl(ReportFragment instance,
      EmptyReportPresenterImpl mEmptyReportPresenterImpl) {
    instance.mEmptyReportPresenterImpl = mEmptyReportPresenterImpl;
  }

  /**
   * Eleventh step; the field is assigned even if the fragment is not yet attached, because nothing
   * here touches its lifecycle.
   */
  public static void injectMFileInfoPresenterImpl(ReportFragment instance,
      FileInfoPresenterImpl mFileInfoPresenterImpl) {
    instance.mFileInfoPresenterImpl = mFileInfoPresenterImpl;
  }

  /**
   * Twelfth step; a null argument leaves mMustWritePresenterImpl null until the next injection.
   */
  public static void injectMMustWritePresenterImpl(ReportFragment instance,
      MustWritePresenterImpl mMustWritePresenterImpl) {
    instance.mMustWritePresenterImpl = mMustWritePresenterImpl;
  }

  /**
   * Thirteenth step; the provider's get is called in injectMembers, not here, so this setter never
   * creates a presenter itself.
   */
  public static void injectMApproveHistoryPresenterImpl(ReportFragment instance,
      ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl) {
    instance.mApproveHistoryPresenterImpl = mApproveHistoryPresenterImpl;
  }

  /**
   * Fourteenth step; it overwrites mCurrentWritePresenterImpl without reading the previous value.
   */
  public static void injectMCurrentWritePresenterImpl(ReportFragment instance,
      CurrentWritePresenterImpl mCurrentWritePresenterImpl) {
    instance.mCurrentWritePresenterImpl = mCurrentWritePresenterImpl;
  }

  /**
   * Fifteenth step; it sets mAuthPinPresenterImpl with the instance passed in, and nothing here
   * copies or wraps it.
   */
  public static void injectMAuthPinPresenterImpl(ReportFragment instance,
      AuthPinPresenterImpl mAuthPinPresenterImpl) {
    instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
  }

  /**
   * Last step of injectMembers; once it returns, all sixteen presenter fields hold the values from
   * this round.
   */
  public static void injectMReportSubmitCheckPresenterImpl(ReportFragment instance,
      ReportSubmitCheckPresenterImpl mReportSubmitCheckPresenterImpl) {
    instance.mReportSubmitCheckPresenterImpl = mReportSubmitCheckPresenterImpl;
  }
}
