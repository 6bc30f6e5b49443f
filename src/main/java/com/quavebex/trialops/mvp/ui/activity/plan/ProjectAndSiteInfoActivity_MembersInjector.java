/*
 * Fills ProjectAndSiteInfoActivity's injected presenters from three providers. injectMembers first
 * sets the base-class presenter through BaseActivity_MembersInjector, then the project and site
 * info presenters. It calls get() on each provider at the time of injection. create is a static
 * factory with the same arguments as the constructor. Each static inject method assigns one
 * package-private field, which works because this class shares the activity's package.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.ProjectInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SiteInfoPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectAndSiteInfoActivity_MembersInjector implements MembersInjector<ProjectAndSiteInfoActivity> {
  /**
   * This supplies the field declared on BaseActivity rather than on this activity.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<ProjectInfoPresenterImpl> mProjectInfoPresenterImplProvider;

  private final Provider<SiteInfoPresenterImpl> mSiteInfoPresenterImplProvider;

  /**
   * This only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ProjectAndSiteInfoActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ProjectInfoPresenterImpl> mProjectInfoPresenterImplProvider,
      Provider<SiteInfoPresenterImpl> mSiteInfoPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mProjectInfoPresenterImplProvider = mProjectInfoPresenterImplProvider;
    this.mSiteInfoPresenterImplProvider = mSiteInfoPresenterImplProvider;
  }

  public static MembersInjector<ProjectAndSiteInfoActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ProjectInfoPresenterImpl> mProjectInfoPresenterImplProvider,
      Provider<SiteInfoPresenterImpl> mSiteInfoPresenterImplProvider) {
    return new ProjectAndSiteInfoActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mProjectInfoPresenterImplProvider,
        mSiteInfoPresenterImplProvider);
  }

  @Override
  public void injectMembers(ProjectAndSiteInfoActivity instance) {
    // The base-class field is set before this class's own two fields.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    // Both presenters are injected on every call, although the activity starts only the request
    // that matches its type.
    injectMProjectInfoPresenterImpl(instance, mProjectInfoPresenterImplProvider.get());
    injectMSiteInfoPresenterImpl(instance, mSiteInfoPresenterImplProvider.get());
  }

  public static void injectMProjectInfoPresenterImpl(
      ProjectAndSiteInfoActivity instance, ProjectInfoPresenterImpl mProjectInfoPresenterImpl) {
    instance.mProjectInfoPresenterImpl = mProjectInfoPresenterImpl;
  }

  public static void injectMSiteInfoPresenterImpl(
      ProjectAndSiteInfoActivity instance, SiteInfoPresenterImpl mSiteInfoPresenterImpl) {
    instance.mSiteInfoPresenterImpl = mSiteInfoPresenterImpl;
  }
}
