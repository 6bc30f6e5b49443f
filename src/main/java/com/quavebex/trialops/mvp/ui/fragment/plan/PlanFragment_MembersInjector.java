/*
 * Sets eleven presenter fields on a PlanFragment, each taken from its own Provider. The injector
 * keeps the providers in final fields, filled by the constructor or the static create factory.
 * injectMembers pulls one value from each provider and passes it to the matching static inject
 * method, which assigns the fragment field directly. The plan-detail and modify-plan-detail
 * presenter types are also injected into FollowLetterFragment through separate providers. Whether
 * both fragments get the same object depends on how those providers are bound, not on this class.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import com.quavebex.trialops.mvp.presenter.impl.ApproveHistoryPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ContactPersonPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeletePlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LastTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RevokePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitNumberPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the eleven providers, fixed at construction, so the same injector can be
 * reused for many fragments, and it keeps no reference to any fragment.
 */
public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider;

  private final Provider<VisitNumberPresenterImpl> mVisitNumberPresenterImplProvider;

  private final Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider;

  private final Provider<DeletePlanDetailPresenterImpl> mDeletePlanDetailPresenterImplProvider;

  private final Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider;

  private final Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider;

  private final Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider;

  private final Provider<RevokePresenterImpl> mRevokePresenterImplProvider;

  private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;

  private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;

  private final Provider<ContactPersonPresenterImpl> mContactPersonPresenterImplProvider;

  /**
   * Stores each provider without a null check; a missing one surfaces as a NullPointerException at
   * the first injectMembers call, not here.
   */
  public PlanFragment_MembersInjector(
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<VisitNumberPresenterImpl> mVisitNumberPresenterImplProvider,
      Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider,
      Provider<DeletePlanDetailPresenterImpl> mDeletePlanDetailPresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<ContactPersonPresenterImpl> mContactPersonPresenterImplProvider) {
    this.mPlanDetailPresenterImplProvider = mPlanDetailPresenterImplProvider;
    this.mVisitNumberPresenterImplProvider = mVisitNumberPresenterImplProvider;
    this.mModifyPlanDetailPresenterImplProvider = mModifyPlanDetailPresenterImplProvider;
    this.mDeletePlanDetailPresenterImplProvider = mDeletePlanDetailPresenterImplProvider;
    this.mApproveHistoryPresenterImplProvider = mApproveHistoryPresenterImplProvider;
    this.mPdNeedApprovalPresenterImplProvider = mPdNeedApprovalPresenterImplProvider;
    this.mLastTaskPresenterImplProvider = mLastTaskPresenterImplProvider;
    this.mRevokePresenterImplProvider = mRevokePresenterImplProvider;
    this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
    this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
    this.mContactPersonPresenterImplProvider = mContactPersonPresenterImplProvider;
  }

  /**
   * Same as calling the constructor. The eleven arguments keep their positions, and because every
   * Provider carries a distinct type argument, a swapped pair is a compile error rather than a
   * wrong field.
   */
  public static MembersInjector<PlanFragment> create(
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<VisitNumberPresenterImpl> mVisitNumberPresenterImplProvider,
      Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider,
      Provider<DeletePlanDetailPresenterImpl> mDeletePlanDetailPresenterImplProvider,
      Provider<ApproveHistoryPresenterImpl> mApproveHistoryPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<LastTaskPresenterImpl> mLastTaskPresenterImplProvider,
      Provider<RevokePresenterImpl> mRevokePresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<ContactPersonPresenterImpl> mContactPersonPresenterImplProvider) {
    return new PlanFragment_MembersInjector(mPlanDetailPresenterImplProvider, mVisitNumberPresenterImplProvider, mModifyPlanDetailPresenterImplProvider, mDeletePlanDetailPresenterImplProvider, mApproveHistoryPresenterImplProvider, mPdNeedApprovalPresenterImplProvider, mLastTaskPresenterImplProvider, mRevokePresenterImplProvider, mCheckPswdPresenterImplProvider, mAuthPinPresenterImplProvider, mContactPersonPresenterImplProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // Fields are filled top to bottom, each get running just before its assignment. If a provider
    // throws, say the seventh for the last-task presenter, the first six fields stay set and the
    // last five are unchanged, so the fragment can be left half injected. Each call requests fresh
    // values from all eleven providers and overwrites whatever the fields held.
    injectMPlanDetailPresenterImpl(instance, mPlanDetailPresenterImplProvider.get());
    injectMVisitNumberPresenterImpl(instance, mVisitNumberPresenterImplProvider.get());
    injectMModifyPlanDetailPresenterImpl(instance, mModifyPlanDetailPresenterImplProvider.get());
    injectMDeletePlanDetailPresenterImpl(instance, mDeletePlanDetailPresenterImplProvider.get());
    injectMApproveHistoryPresenterImpl(instance, mApproveHistoryPresenterImplProvider.get());
    injectMPdNeedApprovalPresenterImpl(instance, mPdNeedApprovalPresenterImplProvider.get());
    injectMLastTaskPresenterImpl(instance, mLastTaskPresenterImplProvider.get());
    injectMRevokePresenterImpl(instance, mRevokePresenterImplProvider.get());
    // Nothing in this class makes one presenter depend on another. Reordering these lines only
    // changes which fields end up set when a provider fails partway.
    injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
    injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
    injectMContactPersonPresenterImpl(instance, mContactPersonPresenterImplProvider.get());
  }

  /**
   * Writes straight to the fragment field, so that field must be visible in this package. A null
   * instance throws NullPointerException, while a null presenter is stored without complaint.
   */
  public static void injectMPlanDetailPresenterImpl(PlanFragment instance, PlanDetailPresenterImpl mPlanDetailPresenterImpl) {
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImpl;
  }

  public static void injectMVisitNumberPresenterImpl(PlanFragment instance, VisitNumberPresenterImpl mVisitNumberPresenterImpl) {
    instance.mVisitNumberPresenterImpl = mVisitNumberPresenterImpl;
  }

  public static void injectMModifyPlanDetailPresenterImpl(PlanFragment instance, ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl) {
    instance.mModifyPlanDetailPresenterImpl = mModifyPlanDetailPresenterImpl;
  }

  public static void injectMDeletePlanDetailPresenterImpl(PlanFragment instance, DeletePlanDetailPresenterImpl mDeletePlanDetailPresenterImpl) {
    instance.mDeletePlanDetailPresenterImpl = mDeletePlanDetailPresenterImpl;
  }

  public static void injectMApproveHistoryPresenterImpl(PlanFragment instance, ApproveHistoryPresenterImpl mApproveHistoryPresenterImpl) {
    instance.mApproveHistoryPresenterImpl = mApproveHistoryPresenterImpl;
  }

  /**
   * Like every setter here, it can be called without an injector, for example to put a different
   * PdNeedApprovalPresenterImpl into a fragment after injectMembers has run.
   */
  public static void injectMPdNeedApprovalPresenterImpl(PlanFragment instance, PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl) {
    instance.mPdNeedApprovalPresenterImpl = mPdNeedApprovalPresenterImpl;
  }

  public static void injectMLastTaskPresenterImpl(PlanFragment instance, LastTaskPresenterImpl mLastTaskPresenterImpl) {
    instance.mLastTaskPresenterImpl = mLastTaskPresenterImpl;
  }

  public static void injectMRevokePresenterImpl(PlanFragment instance, RevokePresenterImpl mRevokePresenterImpl) {
    instance.mRevokePresenterImpl = mRevokePresenterImpl;
  }

  public static void injectMCheckPswdPresenterImpl(PlanFragment instance, CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
    instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
  }

  public static void injectMAuthPinPresenterImpl(PlanFragment instance, AuthPinPresenterImpl mAuthPinPresenterImpl) {
    instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
  }

  public static void injectMContactPersonPresenterImpl(PlanFragment instance, ContactPersonPresenterImpl mContactPersonPresenterImpl) {
    // Adding a presenter to PlanFragment needs a new provider field, a matching constructor and
    // create parameter, a line in injectMembers and a setter like this one, all kept in the same
    // order.
    instance.mContactPersonPresenterImpl = mContactPersonPresenterImpl;
  }
}
