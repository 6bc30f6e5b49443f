/*
 * Fills five presenter fields of a ConfirmLetterFragment from Dagger providers. The injector keeps
 * one Provider per field, all handed over once through create or the constructor. Each
 * injectMembers call asks every provider for a value in a fixed order and passes it to a matching
 * static setter that writes the fragment's field directly. The static setters can also be called
 * on their own to set a single field without going through the providers.
 */
package com.quavebex.trialops.mvp.ui.fragment.plan;

import com.quavebex.trialops.mvp.presenter.impl.GetLetterPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterDefinePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmLetterFragment_MembersInjector implements MembersInjector<ConfirmLetterFragment> {
  /**
   * Each provider field is final and assigned once in the constructor with no null check, so a
   * null provider only fails later, when injectMembers calls get on it.
   */
  private final Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider;

  private final Provider<GetLetterPresenterImpl> mGetLetterPresenterImplProvider;

  private final Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider;

  private final Provider<LetterDefinePresenterImpl> mLetterDefinePresenterImplProvider;

  private final Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider;

  public ConfirmLetterFragment_MembersInjector(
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
   * Static factory that forwards its five providers unchanged to the constructor; since every
   * parameter has a distinct type, a swapped argument fails to compile rather than wiring the
   * wrong presenter.
   */
  public static MembersInjector<ConfirmLetterFragment> create(
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<GetLetterPresenterImpl> mGetLetterPresenterImplProvider,
      Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider,
      Provider<LetterDefinePresenterImpl> mLetterDefinePresenterImplProvider,
      Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider) {
    return new ConfirmLetterFragment_MembersInjector(mPlanDetailPresenterImplProvider, mGetLetterPresenterImplProvider, mLetterSendRecordPresenterImplProvider, mLetterDefinePresenterImplProvider, mModifyPlanDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(ConfirmLetterFragment instance) {
    injectMPlanDetailPresenterImpl(instance, mPlanDetailPresenterImplProvider.get());
    injectMGetLetterPresenterImpl(instance, mGetLetterPresenterImplProvider.get());
    injectMLetterSendRecordPresenterImpl(instance, mLetterSendRecordPresenterImplProvider.get());
    injectMLetterDefinePresenterImpl(instance, mLetterDefinePresenterImplProvider.get());
    injectMModifyPlanDetailPresenterImpl(instance, mModifyPlanDetailPresenterImplProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, replacing any earlier value; the field must be
   * reachable from this class in the same package, so it cannot be private.
   */
  public static void injectMPlanDetailPresenterImpl(ConfirmLetterFragment instance,
      PlanDetailPresenterImpl mPlanDetailPresenterImpl) {
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImpl;
  }

  public static void injectMGetLetterPresenterImpl(ConfirmLetterFragment instance,
      GetLetterPresenterImpl mGetLetterPresenterImpl) {
    instance.mGetLetterPresenterImpl = mGetLetterPresenterImpl;
  }

  public static void injectMLetterSendRecordPresenterImpl(ConfirmLetterFragment instance,
      LetterSendRecordPresenterImpl mLetterSendRecordPresenterImpl) {
    instance.mLetterSendRecordPresenterImpl = mLetterSendRecordPresenterImpl;
  }

  public static void injectMLetterDefinePresenterImpl(ConfirmLetterFragment instance,
      LetterDefinePresenterImpl mLetterDefinePresenterImpl) {
    instance.mLetterDefinePresenterImpl = mLetterDefinePresenterImpl;
  }

  /**
   * Runs last in injectMembers, so this field is set there only if the four earlier providers all
   * returned without throwing.
   */
  public static void injectMModifyPlanDetailPresenterImpl(ConfirmLetterFragment instance,
      ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl) {
    instance.mModifyPlanDetailPresenterImpl = mModifyPlanDetailPresenterImpl;
  }
}
