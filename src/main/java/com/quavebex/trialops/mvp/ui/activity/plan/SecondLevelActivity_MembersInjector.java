/*
 * Fills the injected fields of a SecondLevelActivity from three providers, in order: the base
 * class's tenant presenter, the second-level presenter, and the single-value presenter. The
 * constructor and the static create factory only store the providers. No value is fetched until
 * injectMembers runs, and each run calls get() on all three providers again.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SingleValuePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondLevelActivity_MembersInjector implements MembersInjector<SecondLevelActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider;

  private final Provider<SingleValuePresenterImpl> mSingleValuePresenterImplProvider;

  public SecondLevelActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, 
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider, 
      Provider<SingleValuePresenterImpl> mSingleValuePresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSecondLevelPresenterImplProvider = mSecondLevelPresenterImplProvider;
    this.mSingleValuePresenterImplProvider = mSingleValuePresenterImplProvider;
  }

  public static MembersInjector<SecondLevelActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, 
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider, 
      Provider<SingleValuePresenterImpl> mSingleValuePresenterImplProvider) {
    return new SecondLevelActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, 
        mSecondLevelPresenterImplProvider, 
        mSingleValuePresenterImplProvider);
  }

  /**
   * The base-class field is filled through BaseActivity_MembersInjector, so this injector sets
   * only the two fields declared on SecondLevelActivity.
   */
  @Override
  public void injectMembers(SecondLevelActivity instance) {

    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSecondLevelPresenterImpl(instance, mSecondLevelPresenterImplProvider.get());
    injectMSingleValuePresenterImpl(instance, mSingleValuePresenterImplProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this setter must live in the activity's
   * package. It can be called on its own without building an injector.
   */
  public static void injectMSecondLevelPresenterImpl(
      SecondLevelActivity instance, SecondLevelPresenterImpl mSecondLevelPresenterImpl) {
    instance.mSecondLevelPresenterImpl = mSecondLevelPresenterImpl;
  }

  /**
   * Like the setter above, this writes one field and leaves the others untouched.
   */
  public static void injectMSingleValuePresenterImpl(
      SecondLevelActivity instance, SingleValuePresenterImpl mSingleValuePresenterImpl) {
    instance.mSingleValuePresenterImpl = mSingleValuePresenterImpl;
  }
}
