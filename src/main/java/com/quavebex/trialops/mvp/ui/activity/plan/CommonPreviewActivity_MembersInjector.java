/*
 * Fills the two injected presenters of a CommonPreviewActivity from providers. The base-activity
 * presenter goes through BaseActivity_MembersInjector, and DownloadWordPresenterImpl is then
 * assigned directly. Each call to injectMembers asks each provider for one value.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.DownloadWordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonPreviewActivity_MembersInjector
    implements MembersInjector<CommonPreviewActivity> {
  /**
   * Lets this injector fill the field declared on BaseActivity along with the subclass's own
   * field.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<DownloadWordPresenterImpl> mDownloadWordPresenterImplProvider;

  public CommonPreviewActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<DownloadWordPresenterImpl> mDownloadWordPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mDownloadWordPresenterImplProvider = mDownloadWordPresenterImplProvider;
  }

  /**
   * Only forwards the providers to the constructor, in the same order.
   */
  public static MembersInjector<CommonPreviewActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<DownloadWordPresenterImpl> mDownloadWordPresenterImplProvider) {
    return new CommonPreviewActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, mDownloadWordPresenterImplProvider);
  }

  @Override
  public void injectMembers(CommonPreviewActivity instance) {
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMDownloadWordPresenterImpl(instance, mDownloadWordPresenterImplProvider.get());
  }

  /**
   * Writes the field directly, so mDownloadWordPresenterImpl must stay non-private and reachable
   * from this package; whatever value the provider gave is stored as it is.
   */
  public static void injectMDownloadWordPresenterImpl(
      CommonPreviewActivity instance, DownloadWordPresenterImpl mDownloadWordPresenterImpl) {
    instance.mDownloadWordPresenterImpl = mDownloadWordPresenterImpl;
  }
}
