/*
 * Fills the five presenter fields of a FollowLetterFragment from five Provider objects held by one
 * injector. The constructor or the static create factory stores the providers. injectMembers then
 * asks each provider for a value once and hands it to the matching static inject method, which
 * writes it straight into the fragment's field. Those static methods need no providers, so a
 * single field can be set on its own. Because the fields are written from another class, they
 * cannot be private in FollowLetterFragment.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import com.quavebex.trialops.mvp.presenter.impl.GetLetterPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterDefinePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the five providers, which never change after construction, so one injector can
 * serve any number of fragments.
 */
public final class FollowLetterFragment_MembersInjector implements MembersInjector<FollowLetterFragment> {
  private final Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider;

  private final Provider<GetLetterPresenterImpl> mGetLetterPresenterImplProvider;

  private final Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider;

  private final Provider<LetterDefinePresenterImpl> mLetterDefinePresenterImplProvider;

  private final Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider;

  /**
   * No provider is checked here; a null one shows up only later, when injectMembers calls get on
   * it and throws NullPointerException.
   */
  public FollowLetterFragment_MembersInjector(
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<GetLetterPresenterImpl> mGetLetterPresenterImplProvider,
      Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider,
      Provider<LetterDefinePresenterImpl> mLetterDefinePresenterImplProvider,
      Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider) {
    this.mPlanDetailPresenterImplProvider = mPlanDetailPresenterImplProvider;
    this.mGetLetterPresenterImplProvider = mGetLetterPresenterImplProvider;
    this.mLetterSendRecordPresenterImplProvider = mLetterSendRecordPresenterImplProvider;
    this.mLetterDefinePresenterImplProvider = mLetterDefinePresenterImplProvider;
    this.mModifyPlanDetailPresenterImplProvider = mModifyPlanDetailPresenterImplProvider;
  }

  /**
   * Passes its arguments in the constructor's order; since each Provider has a different type
   * argument, swapping two of them would not compile.
   */
  public static MembersInjector<FollowLetterFragment> create(
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<GetLetterPresenterImpl> mGetLetterPresenterImplProvider,
      Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider,
      Provider<LetterDefinePresenterImpl> mLetterDefinePresenterImplProvider,
      Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider) {
    return new FollowLetterFragment_MembersInjector(mPlanDetailPresenterImplProvider,
        mGetLetterPresenterImplProvider, mLetterSendRecordPresenterImplProvider,
        mLetterDefinePresenterImplProvider, mModifyPlanDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(FollowLetterFragment instance) {
    // Each get runs just before its field is written, top to bottom. If one throws, the fields
    // above it stay set and those below keep their earlier values. Calling injectMembers again
    // asks every provider again and overwrites all five fields.
    injectMPlanDetailPresenterImpl(instance, mPlanDetailPresenterImplProvider.get());
    injectMGetLetterPresenterImpl(instance, mGetLetterPresenterImplProvider.get());
    injectMLetterSendRecordPresenterImpl(instance, mLetterSendRecordPresenterImplProvider.get());
    injectMLetterDefinePresenterImpl(instance, mLetterDefinePresenterImplProvider.get());
    injectMModifyPlanDetailPresenterImpl(instance, mModifyPlanDetailPresenterImplProvider.get());
  }

  public static void injectMPlanDetailPresenterImpl(FollowLetterFragment instance,
      PlanDetailPresenterImpl mPlanDetailPresenterImpl) {
    // A null instance throws NullPointerException here, while a null presenter is stored as is.
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImpl;
  }

  public static void injectMGetLetterPresenterImpl(FollowLetterFragment instance,
      GetLetterPresenterImpl mGetLetterPresenterImpl) {
    instance.mGetLetterPresenterImpl = mGetLetterPresenterImpl;
  }

  public static void injectMLetterSendRecordPresenterImpl(FollowLetterFragment instance,
      LetterSendRecordPresenterImpl mLetterSendRecordPresenterImpl) {
    instance.mLetterSendRecordPresenterImpl = mLetterSendRecordPresenterImpl;
  }

  public static void injectMLetterDefinePresenterImpl(FollowLetterFragment instance,
      LetterDefinePresenterImpl mLetterDefinePresenterImpl) {
    instance.mLetterDefinePresenterImpl = mLetterDefinePresenterImpl;
  }

  public static void injectMModifyPlanDetailPresenterImpl(FollowLetterFragment instance,
      ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl) {
    instance.mModifyPlanDetailPresenterImpl = mModifyPlanDetailPresenterImpl;
  }
}
