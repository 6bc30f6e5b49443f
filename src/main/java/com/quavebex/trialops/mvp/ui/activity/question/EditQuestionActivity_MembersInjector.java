/*
 * Fills the presenter fields of an EditQuestionActivity from thirteen Dagger Providers as a
 * MembersInjector. The Providers come in through the constructor or create, and the class keeps
 * them in final fields. Each injectMembers call asks every Provider once and writes each result
 * into the matching activity field through a static setter. The first value goes through
 * BaseActivity_MembersInjector rather than a setter in this class. Any activity code that reads
 * these presenters needs injectMembers to have run on that instance first.
 */
package com.quavebex.trialops.mvp.ui.activity.question;

import com.quavebex.trialops.mvp.presenter.impl.AddQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DockingEdcPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.InitCascadePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanResolveDatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QuestionInitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateQuestionPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class keeps no state besides the Provider references, so one injector can fill any number of
 * activity instances. Each call asks the Providers again, so the Provider decides whether an
 * activity gets a new presenter or a shared one.
 */
public final class EditQuestionActivity_MembersInjector implements MembersInjector<EditQuestionActivity> {
  /**
   * This is the one Provider whose value is not assigned by a setter in this class. injectMembers
   * passes its result to BaseActivity_MembersInjector, which sets the field on the activity.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;

  private final Provider<QuestionInitPresenterImpl> mQuestionInitPresenterImplProvider;

  private final Provider<QuestionDetailPresenterImpl> mQuestionDetailPresenterImplProvider;

  private final Provider<InitCascadePresenterImpl> mInitCascadePresenterImplProvider;

  private final Provider<DockingEdcPresenterImpl> mDockingEdcPresenterImplProvider;

  private final Provider<QueryQuestionPresenterImpl> mQueryQuestionPresenterImplProvider;

  private final Provider<UpdateQuestionPresenterImpl> mUpdateQuestionPresenterImplProvider;

  private final Provider<DeleteQuestionPresenterImpl> mDeleteQuestionPresenterImplProvider;

  private final Provider<AddQuestionPresenterImpl> mAddQuestionPresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<PlanResolveDatePresenterImpl> mPlanResolveDatePresenterImplProvider;

  /**
   * Stores each Provider reference as given, with no null check. A null Provider goes unnoticed
   * here and fails with a NullPointerException only when injectMembers calls get on it.
   */
  public EditQuestionActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<QuestionInitPresenterImpl> mQuestionInitPresenterImplProvider,
      Provider<QuestionDetailPresenterImpl> mQuestionDetailPresenterImplProvider,
      Provider<InitCascadePresenterImpl> mInitCascadePresenterImplProvider,
      Provider<DockingEdcPresenterImpl> mDockingEdcPresenterImplProvider,
      Provider<QueryQuestionPresenterImpl> mQueryQuestionPresenterImplProvider,
      Provider<UpdateQuestionPresenterImpl> mUpdateQuestionPresenterImplProvider,
      Provider<DeleteQuestionPresenterImpl> mDeleteQuestionPresenterImplProvider,
      Provider<AddQuestionPresenterImpl> mAddQuestionPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<PlanResolveDatePresenterImpl> mPlanResolveDatePresenterImplProvider) {
    // Each assignment pairs a field with the parameter of the same name. The order of these lines
    // has no effect, because nothing is read until injectMembers runs.
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
    this.mQuestionInitPresenterImplProvider = mQuestionInitPresenterImplProvider;
    this.mQuestionDetailPresenterImplProvider = mQuestionDetailPresenterImplProvider;
    this.mInitCascadePresenterImplProvider = mInitCascadePresenterImplProvider;
    this.mDockingEdcPresenterImplProvider = mDockingEdcPresenterImplProvider;
    this.mQueryQuestionPresenterImplProvider = mQueryQuestionPresenterImplProvider;
    this.mUpdateQuestionPresenterImplProvider = mUpdateQuestionPresenterImplProvider;
    this.mDeleteQuestionPresenterImplProvider = mDeleteQuestionPresenterImplProvider;
    this.mAddQuestionPresenterImplProvider = mAddQuestionPresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mPlanResolveDatePresenterImplProvider = mPlanResolveDatePresenterImplProvider;
  }

  /**
   * A static factory that forwards its thirteen arguments to the constructor in the same order.
   * Each parameter has a distinct type argument, so passing two Providers in the wrong places
   * fails to compile instead of silently swapping presenters.
   */
  public static MembersInjector<EditQuestionActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
      Provider<QuestionInitPresenterImpl> mQuestionInitPresenterImplProvider,
      Provider<QuestionDetailPresenterImpl> mQuestionDetailPresenterImplProvider,
      Provider<InitCascadePresenterImpl> mInitCascadePresenterImplProvider,
      Provider<DockingEdcPresenterImpl> mDockingEdcPresenterImplProvider,
      Provider<QueryQuestionPresenterImpl> mQueryQuestionPresenterImplProvider,
      Provider<UpdateQuestionPresenterImpl> mUpdateQuestionPresenterImplProvider,
      Provider<DeleteQuestionPresenterImpl> mDeleteQuestionPresenterImplProvider,
      Provider<AddQuestionPresenterImpl> mAddQuestionPresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<PlanResolveDatePresenterImpl> mPlanResolveDatePresenterImplProvider) {
    return new EditQuestionActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mGetSubjectPresenterImplProvider, mQuestionInitPresenterImplProvider, mQuestionDetailPresenterImplProvider, mInitCascadePresenterImplProvider, mDockingEdcPresenterImplProvider, mQueryQuestionPresenterImplProvider, mUpdateQuestionPresenterImplProvider, mDeleteQuestionPresenterImplProvider, mAddQuestionPresenterImplProvider, mRemarkDetailPresenterImplProvider, mMenuAndAuthPresenterImplProvider, mPlanResolveDatePresenterImplProvider);
  }

  /**
   * Sets the base-activity field first and then the twelve fields declared for
   * EditQuestionActivity, calling get once per Provider. If any get throws, the fields assigned
   * before it keep their new values and the later ones are left untouched, so a failed call can
   * leave the activity partly filled.
   */
  @Override
  public void injectMembers(EditQuestionActivity instance) {
    // Uses the base injector's static method so that the base-activity field is assigned the same
    // way as for other activities that share that base.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    // From here on each line calls one static setter below with a freshly requested value. Adding
    // a presenter to the activity means adding a Provider field, a constructor and create
    // parameter, a setter, and a line here.
    injectMGetSubjectPresenterImpl(instance, mGetSubjectPresenterImplProvider.get());
    injectMQuestionInitPresenterImpl(instance, mQuestionInitPresenterImplProvider.get());
    injectMQuestionDetailPresenterImpl(instance, mQuestionDetailPresenterImplProvider.get());
    injectMInitCascadePresenterImpl(instance, mInitCascadePresenterImplProvider.get());
    injectMDockingEdcPresenterImpl(instance, mDockingEdcPresenterImplProvider.get());
    injectMQueryQuestionPresenterImpl(instance, mQueryQuestionPresenterImplProvider.get());
    injectMUpdateQuestionPresenterImpl(instance, mUpdateQuestionPresenterImplProvider.get());
    injectMDeleteQuestionPresenterImpl(instance, mDeleteQuestionPresenterImplProvider.get());
    injectMAddQuestionPresenterImpl(instance, mAddQuestionPresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMPlanResolveDatePresenterImpl(instance, mPlanResolveDatePresenterImplProvider.get());
  }

  public static void injectMGetSubjectPresenterImpl(EditQuestionActivity instance,
      GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  /**
   * Replaces any presenter already in the field and does not release it. Calling injectMembers
   * twice on one activity swaps in whatever the Provider returns the second time.
   */
  public static void injectMQuestionInitPresenterImpl(EditQuestionActivity instance,
      QuestionInitPresenterImpl mQuestionInitPresenterImpl) {
    instance.mQuestionInitPresenterImpl = mQuestionInitPresenterImpl;
  }

  public static void injectMQuestionDetailPresenterImpl(EditQuestionActivity instance,
      QuestionDetailPresenterImpl mQuestionDetailPresenterImpl) {
    instance.mQuestionDetailPresenterImpl = mQuestionDetailPresenterImpl;
  }

  public static void injectMInitCascadePresenterImpl(EditQuestionActivity instance,
      InitCascadePresenterImpl mInitCascadePresenterImpl) {
    instance.mInitCascadePresenterImpl = mInitCascadePresenterImpl;
  }

  /**
   * Passing null here is not rejected. The field simply becomes null, and the activity code that
   * uses it fails at that point.
   */
  public static void injectMDockingEdcPresenterImpl(EditQuestionActivity instance,
      DockingEdcPresenterImpl mDockingEdcPresenterImpl) {
    instance.mDockingEdcPresenterImpl = mDockingEdcPresenterImpl;
  }

  public static void injectMQueryQuestionPresenterImpl(EditQuestionActivity instance,
      QueryQuestionPresenterImpl mQueryQuestionPresenterImpl) {
    instance.mQueryQuestionPresenterImpl = mQueryQuestionPresenterImpl;
  }

  /**
   * The update, delete and add setters below work alike, each touching only its own field. Their
   * order in injectMembers does not matter to one another.
   */
  public static void injectMUpdateQuestionPresenterImpl(EditQuestionActivity instance,
      UpdateQuestionPresenterImpl mUpdateQuestionPresenterImpl) {
    instance.mUpdateQuestionPresenterImpl = mUpdateQuestionPresenterImpl;
  }

  public static void injectMDeleteQuestionPresenterImpl(EditQuestionActivity instance,
      DeleteQuestionPresenterImpl mDeleteQuestionPresenterImpl) {
    instance.mDeleteQuestionPresenterImpl = mDeleteQuestionPresenterImpl;
  }

  public static void injectMAddQuestionPresenterImpl(EditQuestionActivity instance,
      AddQuestionPresenterImpl mAddQuestionPresenterImpl) {
    instance.mAddQuestionPresenterImpl = mAddQuestionPresenterImpl;
  }

  /**
   * Sets only the remark-detail presenter field. Nothing here connects it to the other presenters
   * or to the activity's lifecycle.
   */
  public static void injectMRemarkDetailPresenterImpl(EditQuestionActivity instance,
      RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(EditQuestionActivity instance,
      MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  /**
   * The last setter that injectMembers calls. Once it returns, all thirteen fields hold values
   * taken from the Providers in that call.
   */
  public static void injectMPlanResolveDatePresenterImpl(EditQuestionActivity instance,
      PlanResolveDatePresenterImpl mPlanResolveDatePresenterImpl) {
    instance.mPlanResolveDatePresenterImpl = mPlanResolveDatePresenterImpl;
  }
}
