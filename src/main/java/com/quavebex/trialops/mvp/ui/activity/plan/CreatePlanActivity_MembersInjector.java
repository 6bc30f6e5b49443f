/*
 * Fills the presenter fields of a CreatePlanActivity from eight Providers captured when the
 * injector is built. Each injectMembers call asks every provider once for an instance through
 * get() and writes it into the activity. The tenant-selection presenter is routed through
 * BaseActivity_MembersInjector, since that field is set by the base-class injector. The other
 * seven are assigned by the static inject methods below, which write the activity's fields
 * directly. The constructor and create take the providers in the same fixed order, so callers must
 * pass them in that order.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.ContactPersonPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CreateInspectPlanPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdNeedApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UserInspectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.VisitNumberPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for CreatePlanActivity. Its only state is the eight final providers, so
 * one instance can inject any number of activities.
 */
public final class CreatePlanActivity_MembersInjector
    implements MembersInjector<CreatePlanActivity> {
  /**
   * Supplies the presenter that injectMembers hands to BaseActivity_MembersInjector instead of
   * assigning it in this class.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<UserInspectPresenterImpl> mUserInspectPresenterImplProvider;

  private final Provider<VisitNumberPresenterImpl> mVisitNumberPresenterImplProvider;

  private final Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider;

  private final Provider<CreateInspectPlanPresenterImpl>
      mCreateInspectPlanPresenterImplProvider;

  private final Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<ContactPersonPresenterImpl> mContactPersonPresenterImplProvider;

  /**
   * Only stores the providers. No presenter is created until injectMembers calls get().
   */
  public CreatePlanActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<UserInspectPresenterImpl> mUserInspectPresenterImplProvider,
      Provider<VisitNumberPresenterImpl> mVisitNumberPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<CreateInspectPlanPresenterImpl> mCreateInspectPlanPresenterImplProvider,
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<ContactPersonPresenterImpl> mContactPersonPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mUserInspectPresenterImplProvider = mUserInspectPresenterImplProvider;
    this.mVisitNumberPresenterImplProvider = mVisitNumberPresenterImplProvider;
    this.mPdNeedApprovalPresenterImplProvider = mPdNeedApprovalPresenterImplProvider;
    this.mCreateInspectPlanPresenterImplProvider = mCreateInspectPlanPresenterImplProvider;
    this.mPlanDetailPresenterImplProvider = mPlanDetailPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mContactPersonPresenterImplProvider = mContactPersonPresenterImplProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, with the same parameter order.
   */
  public static MembersInjector<CreatePlanActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<UserInspectPresenterImpl> mUserInspectPresenterImplProvider,
      Provider<VisitNumberPresenterImpl> mVisitNumberPresenterImplProvider,
      Provider<PdNeedApprovalPresenterImpl> mPdNeedApprovalPresenterImplProvider,
      Provider<CreateInspectPlanPresenterImpl> mCreateInspectPlanPresenterImplProvider,
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<ContactPersonPresenterImpl> mContactPersonPresenterImplProvider) {
    return new CreatePlanActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mUserInspectPresenterImplProvider,
        mVisitNumberPresenterImplProvider,
        mPdNeedApprovalPresenterImplProvider,
        mCreateInspectPlanPresenterImplProvider,
        mPlanDetailPresenterImplProvider,
        mMenuAndAuthPresenterImplProvider,
        mContactPersonPresenterImplProvider);
  }

  /**
   * Calls get() once per provider for each activity. Whether two activities receive the same
   * presenter therefore depends on how the providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(CreatePlanActivity instance) {
    // The inherited field is filled first, then the fields of CreatePlanActivity itself, in the
    // order the providers were passed to the constructor.
    BaseActivity_MembersInjector
        .injectMSelectTenantPresenterImplForRefresh(
            instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMUserInspectPresenterImpl(instance, mUserInspectPresenterImplProvider.get());
    injectMVisitNumberPresenterImpl(instance, mVisitNumberPresenterImplProvider.get());
    injectMPdNeedApprovalPresenterImpl(
        instance, mPdNeedApprovalPresenterImplProvider.get());
    injectMCreateInspectPlanPresenterImpl(
        instance, mCreateInspectPlanPresenterImplProvider.get());
    injectMPlanDetailPresenterImpl(instance, mPlanDetailPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMContactPersonPresenterImpl(
        instance, mContactPersonPresenterImplProvider.get());
  }

  /**
   * Static setters like this one let other code fill a single field. They assign without any
   * check, so passing null leaves the field null.
   */
  public static void injectMUserInspectPresenterImpl(
      CreatePlanActivity instance, UserInspectPresenterImpl mUserInspectPresenterImpl) {
    instance.mUserInspectPresenterImpl = mUserInspectPresenterImpl;
  }

  public static void injectMVisitNumberPresenterImpl(
      CreatePlanActivity instance, VisitNumberPresenterImpl mVisitNumberPresenterImpl) {
    instance.mVisitNumberPresenterImpl = mVisitNumberPresenterImpl;
  }

  public static void injectMPdNeedApprovalPresenterImpl(
      CreatePlanActivity instance,
      PdNeedApprovalPresenterImpl mPdNeedApprovalPresenterImpl) {
    instance.mPdNeedApprovalPresenterImpl = mPdNeedApprovalPresenterImpl;
  }

  public static void injectMCreateInspectPlanPresenterImpl(
      CreatePlanActivity instance,
      CreateInspectPlanPresenterImpl mCreateInspectPlanPresenterImpl) {
    instance.mCreateInspectPlanPresenterImpl = mCreateInspectPlanPresenterImpl;
  }

  public static void injectMPlanDetailPresenterImpl(
      CreatePlanActivity instance, PlanDetailPresenterImpl mPlanDetailPresenterImpl) {
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(
      CreatePlanActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMContactPersonPresenterImpl(
      CreatePlanActivity instance,
      ContactPersonPresenterImpl mContactPersonPresenterImpl) {
    instance.mContactPersonPresenterImpl = mContactPersonPresenterImpl;
  }
}
