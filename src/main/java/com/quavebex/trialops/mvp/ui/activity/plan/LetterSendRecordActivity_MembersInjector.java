/*
 * Dagger members injector for LetterSendRecordActivity. It holds two providers, and injectMembers
 * first sets the field declared on the base activity through BaseActivity_MembersInjector, then
 * the record presenter field. create is a static factory equal to the constructor.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.LetterSendRecordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LetterSendRecordActivity_MembersInjector
    implements MembersInjector<LetterSendRecordActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  /**
   * get is called once per injectMembers call, so whether presenters are shared depends on this
   * provider's scope.
   */
  private final Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider;

  public LetterSendRecordActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mLetterSendRecordPresenterImplProvider = mLetterSendRecordPresenterImplProvider;
  }

  public static MembersInjector<LetterSendRecordActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LetterSendRecordPresenterImpl> mLetterSendRecordPresenterImplProvider) {
    return new LetterSendRecordActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, mLetterSendRecordPresenterImplProvider);
  }

  @Override
  public void injectMembers(LetterSendRecordActivity instance) {
    // The base-class field is injected before the subclass field, so the order of assignments
    // follows the class hierarchy.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMLetterSendRecordPresenterImpl(instance, mLetterSendRecordPresenterImplProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be package-visible and this class to stay
   * in the activity's package.
   */
  public static void injectMLetterSendRecordPresenterImpl(
      LetterSendRecordActivity instance,
      LetterSendRecordPresenterImpl mLetterSendRecordPresenterImpl) {
    instance.mLetterSendRecordPresenterImpl = mLetterSendRecordPresenterImpl;
  }
}
