/*
 * Fills the approve task list activity's injected presenter fields from three providers, one of
 * which serves a field declared on the base activity. injectMembers asks each provider for an
 * instance and first assigns the base-class field through that class's own injector. It then
 * assigns the menu-and-auth and approve task presenters. The activity's initViews attaches views
 * to these last two, so injection must run before it.
 */
package com.quavebex.trialops.mvp.ui.activity.approve;

import com.quavebex.trialops.mvp.presenter.impl.ApproveTaskPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveTaskListActivity_MembersInjector implements MembersInjector<ApproveTaskListActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  private final Provider<ApproveTaskPresenterImpl> mApproveTaskPresenterImplProvider;

  public ApproveTaskListActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<ApproveTaskPresenterImpl> mApproveTaskPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mApproveTaskPresenterImplProvider = mApproveTaskPresenterImplProvider;
  }

  public static MembersInjector<ApproveTaskListActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<ApproveTaskPresenterImpl> mApproveTaskPresenterImplProvider) {
    return new ApproveTaskListActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mMenuAndAuthPresenterImplProvider,
        mApproveTaskPresenterImplProvider);
  }

  @Override
  public void injectMembers(ApproveTaskListActivity instance) {
    // The select-tenant presenter field belongs to the base activity, so its assignment is handed
    // to that class's injector instead of being made here.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMApproveTaskPresenterImpl(instance, mApproveTaskPresenterImplProvider.get());
  }

  /**
   * These setters are static, so a single field can be assigned without building an injector
   * instance.
   */
  public static void injectMMenuAndAuthPresenterImpl(ApproveTaskListActivity instance,
      MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMApproveTaskPresenterImpl(ApproveTaskListActivity instance,
      ApproveTaskPresenterImpl mApproveTaskPresenterImpl) {
    instance.mApproveTaskPresenterImpl = mApproveTaskPresenterImpl;
  }
}
