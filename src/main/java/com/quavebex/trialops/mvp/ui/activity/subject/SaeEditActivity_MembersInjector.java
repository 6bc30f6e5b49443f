/*
 * Fills the presenter fields of a SaeEditActivity from sixteen javax.inject Providers, one per
 * field. The injector is built through create, which stores the providers, and injectMembers is
 * then called on an activity that already exists. Each injectMembers call pulls one object from
 * every provider and writes it straight into the activity. The one field declared on the base
 * activity is set first through BaseActivity_MembersInjector. The fifteen fields of
 * SaeEditActivity itself follow through the static inject methods below, each holding a single
 * assignment that can also be called alone.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteSubjectValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectSaePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.NextNodePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaeNoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectFormPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectSavePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it only sets fields on an instance handed to it and
 * never constructs the activity. Its only state is the providers, which are final and set once in
 * the constructor.
 */
public final class SaeEditActivity_MembersInjector implements MembersInjector<SaeEditActivity> {
  /**
   * Feeds the field declared on the base activity rather than one on SaeEditActivity, so
   * injectMembers passes its value to BaseActivity_MembersInjector instead of a setter in this
   * class.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;

  private final Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider;

  private final Provider<GetSubjectSaePresenterImpl> mGetSubjectSaePresenterImplProvider;

  private final Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider;

  private final Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider;

  private final Provider<RevokePresenterImpl> mRevokePresenterImplProvider;

  private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;

  private final Provider<SaeNoPresenterImpl> mSaeNoPresenterImplProvider;

  private final Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  private final Provider<DeleteSubjectValuePresenterImpl>
      mDeleteSubjectValuePresenterImplProvider;

  private final Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider;

  private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;

  /**
   * Arguments are stored in declaration order, and create forwards them in that same order. Each
   * parameter has a distinct Provider type argument, so passing one in the wrong slot fails to
   * compile rather than silently misrouting. No argument is checked for null, so a null provider
   * only surfaces as a NullPointerException when injectMembers calls get on it.
   */
  public SaeEditActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<GetSubjectSaePresenterImpl> mGetSubjectSaePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<SaeNoPresenterImpl> mSaeNoPresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
    // The constructor only stores references, so no presenter is requested from any provider until
    // injectMembers runs.
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
    this.mSubjectFormPresenterImplProvider = mSubjectFormPresenterImplProvider;
    this.mGetSubjectSaePresenterImplProvider = mGetSubjectSaePresenterImplProvider;
    this.mSubjectSavePresenterImplProvider = mSubjectSavePresenterImplProvider;
    this.mNextNodePresenterImplProvider = mNextNodePresenterImplProvider;
    this.mRevokePresenterImplProvider = mRevokePresenterImplProvider;
    this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
    this.mSaeNoPresenterImplProvider = mSaeNoPresenterImplProvider;
    this.mLastTaskPresenterImplProvider = mLastTaskPresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
    this.mDeleteSubjectValuePresenterImplProvider = mDeleteSubjectValuePresenterImplProvider;
    this.mApproveHistoryPresenterImplProvider = mApproveHistoryPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mPdNeedApprovalPresenterImplProvider = mPdNeedApprovalPresenterImplProvider;
    this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
  }

  /**
   * Static factory that forwards all sixteen providers unchanged to the constructor. Adding a
   * field means adding a matching parameter here and in the constructor, a provider field, a line
   * in injectMembers and a static setter.
   */
  public static MembersInjector<SaeEditActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<SubjectFormPresenterImpl> mSubjectFormPresenterImplProvider,
      Provider<GetSubjectSaePresenterImpl> mGetSubjectSaePresenterImplProvider,
      Provider<SubjectSavePresenterImpl> mSubjectSavePresenterImplProvider,
      Provider<NextNodePresenterImpl> mNextNodePresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<SaeNoPresenterImpl> mSaeNoPresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<DeleteSubjectValuePresenterImpl> mDeleteSubjectValuePresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
    return new SaeEditActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mGetSubjectPresenterImplProvider,
        mSubjectFormPresenterImplProvider,
        mGetSubjectSaePresenterImplProvider,
        mSubjectSavePresenterImplProvider,
        mNextNodePresenterImplProvider,
        mRevokePresenterImplProvider,
        mCheckPswdPresenterImplProvider,
        mSaeNoPresenterImplProvider,
        mLastTaskPresenterImplProvider,
        mRemarkDetailPresenterImplProvider,
        mDeleteSubjectValuePresenterImplProvider,
        mApproveHistoryPresenterImplProvider,
        mMenuAndAuthPresenterImplProvider,
        mPdNeedApprovalPresenterImplProvider,
        mAuthPinPresenterImplProvider);
  }

  /**
   * Calls get on every provider exactly once per call, in the order of the fields above, and
   * assigns each result at once. Whether get returns a fresh presenter or a shared one depends on
   * how that provider was bound, not on this class. If a get call throws, fields assigned earlier
   * in the call keep their new values and the rest keep what they held before. Calling this twice
   * on the same activity overwrites every field again.
   */
  @Override
  public void injectMembers(SaeEditActivity instance) {
    // Reuses the base injector's static setter, so the assignment to the field declared on the
    // base activity stays in one place instead of being repeated here.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    // From here each line fetches one presenter and passes it to the matching static setter below.
    // A null result from a provider is stored as it is, since the setters do no checks.
    injectMGetSubjectPresenterImpl(instance, mGetSubjectPresenterImplProvider.get());
    injectMSubjectFormPresenterImpl(instance, mSubjectFormPresenterImplProvider.get());
    injectMGetSubjectSaePresenterImpl(instance, mGetSubjectSaePresenterImplProvider.get());
    injectMSubjectSavePresenterImpl(instance, mSubjectSavePresenterImplProvider.get());
    injectMNextNodePresenterImpl(instance, mNextNodePresenterImplProvider.get());
    injectMRevokePresenterImpl(instance, mRevokePresenterImplProvider.get());
    injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
    injectMSaeNoPresenterImpl(instance, mSaeNoPresenterImplProvider.get());
    injectMLastTaskPresenterImpl(instance, mLastTaskPresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
    injectMDeleteSubjectValuePresenterImpl(
        instance, mDeleteSubjectValuePresenterImplProvider.get());
    injectMApproveHistoryPresenterImpl(instance, mApproveHistoryPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMPdNeedApprovalPresenterImpl(instance, mPdNeedApprovalPresenterImplProvider.get());
    injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
  }

  /**
   * Each static setter writes one field directly. The field on SaeEditActivity must therefore be
   * visible from this package, and making it private would break compilation here. Setting a field
   * alone this way leaves every other field untouched.
   */
  public static void injectMGetSubjectPresenterImpl(
      SaeEditActivity instance, GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  public static void injectMSubjectFormPresenterImpl(
      SaeEditActivity instance, SubjectFormPresenterImpl mSubjectFormPresenterImpl) {
    instance.mSubjectFormPresenterImpl = mSubjectFormPresenterImpl;
  }

  public static void injectMGetSubjectSaePresenterImpl(
      SaeEditActivity instance, GetSubjectSaePresenterImpl mGetSubjectSaePresenterImpl) {
    instance.mGetSubjectSaePresenterImpl = mGetSubjectSaePresenterImpl;
  }

  public static void injectMSubjectSavePresenterImpl(
      SaeEditActivity instance, SubjectSavePresenterImpl mSubjectSavePresenterImpl) {
    instance.mSubjectSavePresenterImpl = mSubjectSavePresenterImpl;
  }

  public static void injectMNextNodePresenterImpl(
      SaeEditActivity instance, NextNodePresenterImpl mNextNodePresenterImpl) {
    instance.mNextNodePresenterImpl = mNextNodePresenterImpl;
  }

  public static void injectMRevokePresenterImpl(
      SaeEditActivity instance, RevokePresenterImpl mRevokePresenterImpl) {
    instance.mRevokePresenterImpl = mRevokePresenterImpl;
  }

  public static void injectMCheckPswdPresenterImpl(
      SaeEditActivity instance, CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
    instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
  }

  public static void injectMSaeNoPresenterImpl(
      SaeEditActivity instance, SaeNoPresenterImpl mSaeNoPresenterImpl) {
    instance.mSaeNoPresenterImpl = mSaeNoPresenterImpl;
  }

  public static void injectMLastTaskPresenterImpl(
      SaeEditActivity instance, LastTaskPresenterImpl mLastTaskPresenterImpl) {
    instance.mLastTaskPresenterImpl = mLastTaskPresenterImpl;
  }

  public static void injectMRemarkDetailPresenterImpl(
      SaeEditActivity instance, RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }

  /**
   * Same pattern as the setters above: a plain assignment with no null check, so passing null
   * clears the activity's reference.
   */
  public static void injectMDeleteSubjectValuePresenterImpl(
      SaeEditActivity instance, DeleteSubjectValuePresenterImpl mDeleteSubjectValuePresenterImpl) {
    instance.mDeleteSubjectValuePresenterImpl = mDeleteSubjectValuePresenterImpl;
  }

  public static void injectMApproveHistoryPresenterImpl(
      SaeEditActivity instance, ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl) {
    instance.mApproveHistoryPresenterImpl = mApproveHistoryPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(
      SaeEditActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMPdNeedApprovalPresenterImpl(
      SaeEditActivity instance, PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl) {
    instance.mPdNeedApprovalPresenterImpl = mPdNeedApprovalPresenterImpl;
  }

  /**
   * Last setter, called at the end of injectMembers. By the time it runs, every other presenter
   * field on the activity has already been assigned in that call.
   */
  public static void injectMAuthPinPresenterImpl(
      SaeEditActivity instance, AuthPinPresenterImpl mAuthPinPresenterImpl) {
    instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
  }
}
