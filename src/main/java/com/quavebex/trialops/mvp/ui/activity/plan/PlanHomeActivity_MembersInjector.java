/*
 * Fills PlanHomeActivity's injected presenter fields from Dagger providers. injectMembers first
 * sets the select-tenant presenter field through BaseActivity's injector, then the three
 * presenters this activity declares. It calls get on each provider at injection time, so whether
 * instances are shared depends on how those providers are scoped. The static inject methods let a
 * component set a single field without an injector instance.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.InspectStatusPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TaskListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanHomeActivity_MembersInjector implements MembersInjector<PlanHomeActivity> {
  /**
   * Feeds only the field inherited from BaseActivity.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<InspectStatusPresenterImpl> mInspectStatusPresenterImplProvider;

  private final Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider;

  public PlanHomeActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<InspectStatusPresenterImpl> mInspectStatusPresenterImplProvider,
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mInspectStatusPresenterImplProvider = mInspectStatusPresenterImplProvider;
    this.mTaskListPresenterImplProvider = mTaskListPresenterImplProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<PlanHomeActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<InspectStatusPresenterImpl> mInspectStatusPresenterImplProvider,
      Provider<TaskListPresenterImpl> mTaskListPresenterImplProvider) {
    return new PlanHomeActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mMenuAndAuthPresenterImplProvider,
        mInspectStatusPresenterImplProvider,
        mTaskListPresenterImplProvider);
  }

  @Override
  public void injectMembers(PlanHomeActivity instance) {
    // The inherited field is set first, through BaseActivity's own injector, so base-class
    // injection stays in that class.
    BaseActivity_MembersInjector
        .injectMSelectTenantPresenterImplForRefresh(
            instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMInspectStatusPresenterImpl(instance, mInspectStatusPresenterImplProvider.get());
    injectMTaskListPresenterImpl(instance, mTaskListPresenterImplProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to share the activity's
   * package.
   */
  public static void injectMMenuAndAuthPresenterImpl(
      PlanHomeActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMInspectStatusPresenterImpl(
      PlanHomeActivity instance, InspectStatusPresenterImpl mInspectStatusPresenterImpl) {
    instance.mInspectStatusPresenterImpl = mInspectStatusPresenterImpl;
  }

  public static void injectMTaskListPresenterImpl(
      PlanHomeActivity instance, TaskListPresenterImpl mTaskListPresenterImpl) {
    instance.mTaskListPresenterImpl = mTaskListPresenterImpl;
  }
}
