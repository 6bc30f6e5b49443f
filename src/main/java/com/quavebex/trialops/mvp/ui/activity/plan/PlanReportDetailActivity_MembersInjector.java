/*
 * Fills PlanReportDetailActivity's injected fields from three providers, which are passed to the
 * constructor or to create in a fixed order. injectMembers takes one instance from each provider
 * on every call. The presenter for the base-class field goes through BaseActivity_MembersInjector,
 * and the two presenters declared in the activity are assigned directly. The static inject methods
 * set a single field from a value already at hand, without using a provider.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanReportDetailActivity_MembersInjector
    implements MembersInjector<PlanReportDetailActivity> {
  /**
   * Supplies the presenter that injectMembers hands to BaseActivity_MembersInjector rather than
   * setting a field here.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider;

  private final Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider;

  public PlanReportDetailActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider,
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mLetterSendRecordPresenterImplProvider = mLetterSendRecordPresenterImplProvider;
    this.mPlanDetailPresenterImplProvider = mPlanDetailPresenterImplProvider;
  }

  public static MembersInjector<PlanReportDetailActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider,
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider) {
    return new PlanReportDetailActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mLetterSendRecordPresenterImplProvider,
        mPlanDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(PlanReportDetailActivity instance) {
    // The base-class field is set first, then the activity's own fields; whether each get returns
    // a new or a shared instance depends on the provider's scope.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    instance.mLetterSendRecordPresenterImpl = mLetterSendRecordPresenterImplProvider.get();
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImplProvider.get();
  }

  /**
   * Sets the field from an instance the caller already holds, skipping the provider.
   */
  public static void injectMLetterSendRecordPresenterImpl(
      PlanReportDetailActivity instance,
      LetterSendRecordPresenterImpl mLetterSendRecordPresenterImpl) {
    instance.mLetterSendRecordPresenterImpl = mLetterSendRecordPresenterImpl;
  }

  public static void injectMPlanDetailPresenterImpl(
      PlanReportDetailActivity instance,
      PlanDetailPresenterImpl mPlanDetailPresenterImpl) {
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImpl;
  }
}
