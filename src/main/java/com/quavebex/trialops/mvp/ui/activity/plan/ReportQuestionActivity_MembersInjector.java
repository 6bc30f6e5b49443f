/*
 * Fills the injected fields of a ReportQuestionActivity. injectMembers first sets the base class's
 * tenant presenter through the base injector, then sets mSecondLevelPresenterImpl. Each value is
 * pulled from its provider only at that moment.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.SecondLevelPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportQuestionActivity_MembersInjector implements MembersInjector<ReportQuestionActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider;

  public ReportQuestionActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, 
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mSecondLevelPresenterImplProvider = mSecondLevelPresenterImplProvider;
  }

  /**
   * Only stores the two providers, and nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ReportQuestionActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, 
      Provider<SecondLevelPresenterImpl> mSecondLevelPresenterImplProvider) {
    return new ReportQuestionActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, mSecondLevelPresenterImplProvider);
  }

  /**
   * The providers are asked again on every call, so whether two activities share a presenter
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(ReportQuestionActivity instance) {

    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMSecondLevelPresenterImpl(instance, mSecondLevelPresenterImplProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why this class sits in the activity's
   * package. Being static, it can also be called without an injector instance.
   */
  public static void injectMSecondLevelPresenterImpl(
      ReportQuestionActivity instance, SecondLevelPresenterImpl mSecondLevelPresenterImpl) {
    instance.mSecondLevelPresenterImpl = mSecondLevelPresenterImpl;
  }
}
