/*
 * Dagger members injector for RelatedQuestionActivity, holding one provider for the inherited
 * tenant presenter and one for the question presenter. Each injectMembers call takes a presenter
 * from every provider: BaseActivity_MembersInjector sets the inherited field, and the activity's
 * own presenter field is assigned directly. The activity's initInjector reaches this through its
 * component, and initViews attaches the view to the presenter afterwards, so injection must finish
 * before initViews runs.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.RelatedQuestionPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedQuestionActivity_MembersInjector implements MembersInjector<RelatedQuestionActivity> {
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<RelatedQuestionPresenterImpl>
      mRelatedQuestionPresenterImplProvider;

  public RelatedQuestionActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<RelatedQuestionPresenterImpl> mRelatedQuestionPresenterImplProvider) {
    // Providers are stored unopened; no presenter is created until injectMembers calls get.
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mRelatedQuestionPresenterImplProvider = mRelatedQuestionPresenterImplProvider;
  }

  public static MembersInjector<RelatedQuestionActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<RelatedQuestionPresenterImpl> mRelatedQuestionPresenterImplProvider) {
    return new RelatedQuestionActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mRelatedQuestionPresenterImplProvider);
  }

  @Override
  public void injectMembers(RelatedQuestionActivity instance) {
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMRelatedQuestionPresenterImpl(
        instance, mRelatedQuestionPresenterImplProvider.get());
  }

  /**
   * A plain field write that other generated injectors can call to set only this presenter.
   */
  public static void injectMRelatedQuestionPresenterImpl(
      RelatedQuestionActivity instance,
      RelatedQuestionPresenterImpl mRelatedQuestionPresenterImpl) {
    instance.mRelatedQuestionPresenterImpl = mRelatedQuestionPresenterImpl;
  }
}
