/*
 * Dagger member injector that fills PdCopyDetailActivity's injected presenters from four
 * providers. injectMembers first sets the tenant presenter inherited from BaseActivity through
 * BaseActivity_MembersInjector. It then sets the PD detail, subject and sub-entry presenters on
 * the activity, in that order. Every injectMembers call takes one value from each provider, so a
 * new or shared presenter per activity depends on each provider's scope.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PdDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubEntryPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Description：PD复制
 */
public final class PdCopyDetailActivity_MembersInjector implements MembersInjector<PdCopyDetailActivity> {
  /**
   * Feeds the base-activity field, so this injector covers inherited members as well as the
   * activity's own.
   */
  private final Provider<SelectTenantPresenterImpl>
          mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider;
  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;
  private final Provider<SubEntryPresenterImpl> mSubEntryPresenterImplProvider;

  /**
   * The parameter order is tenant, PD detail, subject, then sub-entry; create passes them in that
   * same order.
   */
  public PdCopyDetailActivity_MembersInjector(Provider<SelectTenantPresenterImpl>
                                                   mSelectTenantPresenterImplForRefreshProvider, Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider,
                                              Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider,
                                              Provider<SubEntryPresenterImpl> mSubEntryPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mPdDetailPresenterImplProvider = mPdDetailPresenterImplProvider;
    this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
    this.mSubEntryPresenterImplProvider = mSubEntryPresenterImplProvider;
  }

  /**
   * Static factory that returns a new injector over the same four providers, in the constructor's
   * order.
   */
  public static MembersInjector<PdCopyDetailActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider
          , Provider<PdDetailPresenterImpl> mPdDetailPresenterImplProvider
          , Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider
          , Provider<SubEntryPresenterImpl> mSubEntryPresenterImplProvider) {
    return new PdCopyDetailActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider
            , mPdDetailPresenterImplProvider, mGetSubjectPresenterImplProvider, mSubEntryPresenterImplProvider);
  }

  @Override
  public void injectMembers(PdCopyDetailActivity instance) {
    // The inherited field is set first, then the activity's own three fields, so every injected
    // field is non-null once injectMembers returns if each provider returns non-null.
    BaseActivity_MembersInjector.
            injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMPdDetailPresenterImpl(instance, mPdDetailPresenterImplProvider.get());
    injectMGetSubjectPresenterImpl(instance, mGetSubjectPresenterImplProvider.get());
    injectMSubEntryPresenterImpl(instance, mSubEntryPresenterImplProvider.get());
  }

  /**
   * Static setters let the fields be set one at a time without building an injector; each only
   * assigns the given value.
   */
  public static void injectMPdDetailPresenterImpl(
          PdCopyDetailActivity instance, PdDetailPresenterImpl mPdDetailPresenterImpl) {
    instance.mPdDetailPresenterImpl = mPdDetailPresenterImpl;
  }

  public static void injectMGetSubjectPresenterImpl(
          PdCopyDetailActivity instance, GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  public static void injectMSubEntryPresenterImpl(
          PdCopyDetailActivity instance, SubEntryPresenterImpl mSubEntryPresenterImpl) {
    instance.mSubEntryPresenterImpl = mSubEntryPresenterImpl;
  }
}
