package com.quavebex.trialops.mvp.ui.activity.task;

import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UrgentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodoTaskActivity_MembersInjector
    implements MembersInjector<TodoTaskActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<UrgentPresenterImpl> mUrgentPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  /**
   * Keeps the providers without calling them; presenters are only requested later, in
   * injectMembers.
   */
  public TodoTaskActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<UrgentPresenterImpl> mUrgentPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mUrgentPresenterImplProvider = mUrgentPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
  }

  public static MembersInjector<TodoTaskActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<UrgentPresenterImpl> mUrgentPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    return new TodoTaskActivity_MembersInjector(
          mSelectTenantPresenterImplForRefreshProvider,
          mUrgentPresenterImplProvider,
          mMenuAndAuthPresenterImplProvider);
  }

  /**
   * Calls get on each provider once per injection, base-class field first. Calling it again on the
   * same activity replaces all three fields.
   */
  @Override
  public void injectMembers(TodoTaskActivity instance) {
    com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector
        .injectMSelectTenantPresenterImplForRefresh(
            instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMUrgentPresenterImpl(instance, mUrgentPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
  }

  /**
   * Plain field assignment with no checks, usable alone to set this one presenter.
   */
  public static void injectMUrgentPresenterImpl(
      TodoTaskActivity instance, UrgentPresenterImpl mUrgentPresenterImpl) {
    instance.mUrgentPresenterImpl = mUrgentPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(
      TodoTaskActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }
}
