/*
 * Dagger members injector that fills the presenter fields of a RealDoActivity from three providers
 * held since construction. Each injectMembers call takes one instance from every provider. It
 * passes the tenant presenter to BaseActivity_MembersInjector, which sets the field the activity
 * inherits, and then assigns the two plan presenters directly. The static inject methods are plain
 * field writes, so the activity's fields must stay visible to this package for the code to
 * compile.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.ModifyPlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PlanDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealDoActivity_MembersInjector implements MembersInjector<RealDoActivity> {
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider;

  private final Provider<ModifyPlanDetailPresenterImpl>
      mModifyPlanDetailPresenterImplProvider;

  public RealDoActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider) {
    // Providers are stored unopened, so no presenter is created until injectMembers runs; create
    // is a static shortcut for this constructor.
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mPlanDetailPresenterImplProvider = mPlanDetailPresenterImplProvider;
    this.mModifyPlanDetailPresenterImplProvider = mModifyPlanDetailPresenterImplProvider;
  }

  public static MembersInjector<RealDoActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PlanDetailPresenterImpl> mPlanDetailPresenterImplProvider,
      Provider<ModifyPlanDetailPresenterImpl> mModifyPlanDetailPresenterImplProvider) {
    return new RealDoActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mPlanDetailPresenterImplProvider,
        mModifyPlanDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(RealDoActivity instance) {
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMPlanDetailPresenterImpl(instance, mPlanDetailPresenterImplProvider.get());
    injectMModifyPlanDetailPresenterImpl(
        instance, mModifyPlanDetailPresenterImplProvider.get());
  }

  /**
   * Usable on its own to set just this field, for example by a subclass injector, without touching
   * the providers.
   */
  public static void injectMPlanDetailPresenterImpl(
      RealDoActivity instance, PlanDetailPresenterImpl mPlanDetailPresenterImpl) {
    instance.mPlanDetailPresenterImpl = mPlanDetailPresenterImpl;
  }

  public static void injectMModifyPlanDetailPresenterImpl(
      RealDoActivity instance, ModifyPlanDetailPresenterImpl mModifyPlanDetailPresenterImpl) {
    instance.mModifyPlanDetailPresenterImpl = mModifyPlanDetailPresenterImpl;
  }
}
