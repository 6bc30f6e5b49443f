/*
 * Fills the injectable presenter fields of a PdfPreviewActivity from Dagger providers. The three
 * providers are stored once, by the constructor or through create. On every injectMembers call,
 * each provider's get result is written into the activity. The SelectTenantPresenterImpl field is
 * set through BaseActivity_MembersInjector's static setter, and the FileUploadPresenterImpl and
 * CreateFileLackPresenterImpl fields are assigned directly. The static inject methods each set a
 * single field for callers that already hold a presenter instance.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import com.quavebex.trialops.mvp.presenter.impl.CreateFileLackPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not presenters, so nothing is built until injectMembers runs and asks each
 * provider for a value.
 */
public final class PdfPreviewActivity_MembersInjector implements MembersInjector<PdfPreviewActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider;

  private final Provider<CreateFileLackPresenterImpl> mCreateFileLackPresenterImplProvider;

  public PdfPreviewActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<CreateFileLackPresenterImpl> mCreateFileLackPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mFileUploadPresenterImplProvider = mFileUploadPresenterImplProvider;
    this.mCreateFileLackPresenterImplProvider = mCreateFileLackPresenterImplProvider;
  }

  public static MembersInjector<PdfPreviewActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<CreateFileLackPresenterImpl> mCreateFileLackPresenterImplProvider) {
    return new PdfPreviewActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mFileUploadPresenterImplProvider,
        mCreateFileLackPresenterImplProvider);
  }

  @Override
  public void injectMembers(PdfPreviewActivity instance) {
    // The base-class field is set first through the base injector, so one call covers the whole
    // hierarchy. Whether get returns a shared or a new presenter depends on the provider's
    // binding, not on this class.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    instance.mFileUploadPresenterImpl = mFileUploadPresenterImplProvider.get();
    instance.mCreateFileLackPresenterImpl = mCreateFileLackPresenterImplProvider.get();
  }

  /**
   * Sets only this one field from a value the caller supplies, without using a provider or
   * touching the base-class field.
   */
  public static void injectMFileUploadPresenterImpl(PdfPreviewActivity instance,
      FileUploadPresenterImpl mFileUploadPresenterImpl) {
    instance.mFileUploadPresenterImpl = mFileUploadPresenterImpl;
  }

  public static void injectMCreateFileLackPresenterImpl(PdfPreviewActivity instance,
      CreateFileLackPresenterImpl mCreateFileLackPresenterImpl) {
    instance.mCreateFileLackPresenterImpl = mCreateFileLackPresenterImpl;
  }
}
