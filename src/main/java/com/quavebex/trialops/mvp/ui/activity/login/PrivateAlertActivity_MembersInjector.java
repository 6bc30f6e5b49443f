/*
 * Fills PrivateAlertActivity's injected fields from four providers. injectMembers first sets the
 * presenter that the base activity declares, through the base class's own injector. It then sets
 * this class's save, update and policy presenters, calling get on each provider every time it
 * runs. create is a static factory that takes the same arguments as the constructor.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import com.quavebex.trialops.mvp.presenter.impl.GetPolicyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PutHabitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveHabitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateAlertActivity_MembersInjector implements MembersInjector<PrivateAlertActivity> {
  /**
   * Supplies the presenter field declared in BaseActivity rather than in PrivateAlertActivity.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SaveHabitPresenterImpl> mSaveHabitPresenterImplProvider;

  private final Provider<PutHabitPresenterImpl> mPutHabitPresenterImplProvider;

  private final Provider<GetPolicyPresenterImpl> mGetPolicyPresenterImplProvider;

  public PrivateAlertActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SaveHabitPresenterImpl> mSaveHabitPresenterImplProvider,
      Provider<PutHabitPresenterImpl> mPutHabitPresenterImplProvider,
      Provider<GetPolicyPresenterImpl> mGetPolicyPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSaveHabitPresenterImplProvider = mSaveHabitPresenterImplProvider;
    this.mPutHabitPresenterImplProvider = mPutHabitPresenterImplProvider;
    this.mGetPolicyPresenterImplProvider = mGetPolicyPresenterImplProvider;
  }

  public static MembersInjector<PrivateAlertActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<SaveHabitPresenterImpl> mSaveHabitPresenterImplProvider,
      Provider<PutHabitPresenterImpl> mPutHabitPresenterImplProvider,
      Provider<GetPolicyPresenterImpl> mGetPolicyPresenterImplProvider) {
    return new PrivateAlertActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mSaveHabitPresenterImplProvider, mPutHabitPresenterImplProvider, mGetPolicyPresenterImplProvider);
  }

  @Override
  public void injectMembers(PrivateAlertActivity instance) {
    // The inherited field is set through BaseActivity_MembersInjector because that field is
    // declared in the base class.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSaveHabitPresenterImpl(instance, mSaveHabitPresenterImplProvider.get());
    injectMPutHabitPresenterImpl(instance, mPutHabitPresenterImplProvider.get());
    injectMGetPolicyPresenterImpl(instance, mGetPolicyPresenterImplProvider.get());
  }

  /**
   * These static setters assign the activity's package-private fields directly, which works only
   * because this class is in the same package as the activity.
   */
  public static void injectMSaveHabitPresenterImpl(
      PrivateAlertActivity instance, SaveHabitPresenterImpl mSaveHabitPresenterImpl) {
    instance.mSaveHabitPresenterImpl = mSaveHabitPresenterImpl;
  }

  public static void injectMPutHabitPresenterImpl(
      PrivateAlertActivity instance, PutHabitPresenterImpl mPutHabitPresenterImpl) {
    instance.mPutHabitPresenterImpl = mPutHabitPresenterImpl;
  }

  public static void injectMGetPolicyPresenterImpl(
      PrivateAlertActivity instance, GetPolicyPresenterImpl mGetPolicyPresenterImpl) {
    instance.mGetPolicyPresenterImpl = mGetPolicyPresenterImpl;
  }
}
