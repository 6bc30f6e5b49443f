/*
 * Fills the injected fields of a PersonSelectActivity using Dagger. It holds three providers.
 * injectMembers fetches an instance from each one and assigns them, the base-class presenter first
 * through BaseActivity's injector, then the project-user and site-user presenters. The static
 * inject methods write directly to the activity's package-visible fields, which is why those
 * fields are not private.
 */
package com.quavebex.trialops.mvp.ui.activity.common;

import com.quavebex.trialops.mvp.presenter.impl.ListProjectUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.ListSiteUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSelectActivity_MembersInjector implements MembersInjector<PersonSelectActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<ListProjectUserPresenterImpl> mProjectUserPresenterImplProvider;

  private final Provider<ListSiteUserPresenterImpl> mSiteUserPresenterImplProvider;

  /**
   * The provider order here must match the order create is called with, since each argument is
   * stored in the field of the same type.
   */
  public PersonSelectActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ListProjectUserPresenterImpl> mProjectUserPresenterImplProvider,
      Provider<ListSiteUserPresenterImpl> mSiteUserPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mProjectUserPresenterImplProvider = mProjectUserPresenterImplProvider;
    this.mSiteUserPresenterImplProvider = mSiteUserPresenterImplProvider;
  }

  public static MembersInjector<PersonSelectActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ListProjectUserPresenterImpl> mProjectUserPresenterImplProvider,
      Provider<ListSiteUserPresenterImpl> mSiteUserPresenterImplProvider) {
    return new PersonSelectActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mProjectUserPresenterImplProvider, mSiteUserPresenterImplProvider);
  }

  @Override
  public void injectMembers(PersonSelectActivity instance) {
    // Each call to get runs at injection time, so the providers decide whether the activity
    // receives a shared or a new presenter instance.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMProjectUserPresenterImpl(instance, mProjectUserPresenterImplProvider.get());
    injectMSiteUserPresenterImpl(instance, mSiteUserPresenterImplProvider.get());
  }

  public static void injectMProjectUserPresenterImpl(PersonSelectActivity instance,
      ListProjectUserPresenterImpl mProjectUserPresenterImpl) {
    instance.mProjectUserPresenterImpl = mProjectUserPresenterImpl;
  }

  public static void injectMSiteUserPresenterImpl(PersonSelectActivity instance,
      ListSiteUserPresenterImpl mSiteUserPresenterImpl) {
    instance.mSiteUserPresenterImpl = mSiteUserPresenterImpl;
  }
}
