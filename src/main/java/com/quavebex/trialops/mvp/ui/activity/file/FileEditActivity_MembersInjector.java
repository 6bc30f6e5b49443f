/*
 * Fills the presenter fields of a FileEditActivity from eight providers. injectMembers first sets
 * the base-class field through BaseActivity_MembersInjector, then sets the seven presenters
 * declared for FileEditActivity. It calls get() on each provider once per injection, so whether an
 * activity receives a shared or a fresh presenter depends on how each provider is bound. The
 * public static inject methods only assign a single field and can be called on their own to set
 * one presenter.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import com.quavebex.trialops.mvp.presenter.impl.EtmfApprovalPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfFileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfFormItemsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.EtmfInitPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileProjectAndSitePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileTemplatePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SaveFileInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileEditActivity_MembersInjector implements MembersInjector<FileEditActivity> {
  /**
   * Supplies the presenter for the field that BaseActivity_MembersInjector assigns, not one
   * declared for this activity alone.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<FileProjectAndSitePresenterImpl> mFileProjectAndSitePresenterImplProvider;

  private final Provider<FileTemplatePresenterImpl> mFileTemplatePresenterImplProvider;

  private final Provider<SaveFileInfoPresenterImpl> mSaveFileInfoPresenterImplProvider;

  private final Provider<EtmfFileUploadPresenterImpl> mEtmfFileUploadPresenterImplProvider;

  private final Provider<EtmfFormItemsPresenterImpl> mEtmfFormItemsPresenterImplProvider;

  private final Provider<EtmfInitPresenterImpl> mEtmfInitPresenterImplProvider;

  private final Provider<EtmfApprovalPresenterImpl> mEtmfApprovalPresenterImplProvider;

  /**
   * Only stores the providers. No presenter is built until injectMembers calls get().
   */
  public FileEditActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FileProjectAndSitePresenterImpl> mFileProjectAndSitePresenterImplProvider,
      Provider<FileTemplatePresenterImpl> mFileTemplatePresenterImplProvider,
      Provider<SaveFileInfoPresenterImpl> mSaveFileInfoPresenterImplProvider,
      Provider<EtmfFileUploadPresenterImpl> mEtmfFileUploadPresenterImplProvider,
      Provider<EtmfFormItemsPresenterImpl> mEtmfFormItemsPresenterImplProvider,
      Provider<EtmfInitPresenterImpl> mEtmfInitPresenterImplProvider,
      Provider<EtmfApprovalPresenterImpl> mEtmfApprovalPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mFileProjectAndSitePresenterImplProvider = mFileProjectAndSitePresenterImplProvider;
    this.mFileTemplatePresenterImplProvider = mFileTemplatePresenterImplProvider;
    this.mSaveFileInfoPresenterImplProvider = mSaveFileInfoPresenterImplProvider;
    this.mEtmfFileUploadPresenterImplProvider = mEtmfFileUploadPresenterImplProvider;
    this.mEtmfFormItemsPresenterImplProvider = mEtmfFormItemsPresenterImplProvider;
    this.mEtmfInitPresenterImplProvider = mEtmfInitPresenterImplProvider;
    this.mEtmfApprovalPresenterImplProvider = mEtmfApprovalPresenterImplProvider;
  }

  /**
   * Passes its eight providers to the constructor in the same order. Each parameter has a distinct
   * type, so mixing up the order fails to compile instead of swapping presenters.
   */
  public static MembersInjector<FileEditActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FileProjectAndSitePresenterImpl> mFileProjectAndSitePresenterImplProvider,
      Provider<FileTemplatePresenterImpl> mFileTemplatePresenterImplProvider,
      Provider<SaveFileInfoPresenterImpl> mSaveFileInfoPresenterImplProvider,
      Provider<EtmfFileUploadPresenterImpl> mEtmfFileUploadPresenterImplProvider,
      Provider<EtmfFormItemsPresenterImpl> mEtmfFormItemsPresenterImplProvider,
      Provider<EtmfInitPresenterImpl> mEtmfInitPresenterImplProvider,
      Provider<EtmfApprovalPresenterImpl> mEtmfApprovalPresenterImplProvider) {
    return new FileEditActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mFileProjectAndSitePresenterImplProvider, mFileTemplatePresenterImplProvider, mSaveFileInfoPresenterImplProvider, mEtmfFileUploadPresenterImplProvider, mEtmfFormItemsPresenterImplProvider, mEtmfInitPresenterImplProvider, mEtmfApprovalPresenterImplProvider);
  }

  /**
   * Every call asks each provider again. Injecting the same activity twice therefore replaces all
   * eight fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(FileEditActivity instance) {
    // The base-class field is set before the activity's own fields.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMFileProjectAndSitePresenterImpl(instance, mFileProjectAndSitePresenterImplProvider.get());
    injectMFileTemplatePresenterImpl(instance, mFileTemplatePresenterImplProvider.get());
    injectMSaveFileInfoPresenterImpl(instance, mSaveFileInfoPresenterImplProvider.get());
    injectMEtmfFileUploadPresenterImpl(instance, mEtmfFileUploadPresenterImplProvider.get());
    injectMEtmfFormItemsPresenterImpl(instance, mEtmfFormItemsPresenterImplProvider.get());
    injectMEtmfInitPresenterImpl(instance, mEtmfInitPresenterImplProvider.get());
    injectMEtmfApprovalPresenterImpl(instance, mEtmfApprovalPresenterImplProvider.get());
  }

  /**
   * Assigns the field directly, so FileEditActivity must declare it as non-private. It lives in
   * the same package.
   */
  public static void injectMFileProjectAndSitePresenterImpl(FileEditActivity instance,
      FileProjectAndSitePresenterImpl mFileProjectAndSitePresenterImpl) {
    instance.mFileProjectAndSitePresenterImpl = mFileProjectAndSitePresenterImpl;
  }

  /**
   * Like the other inject methods, it has no null check, so a null presenter is stored as given.
   */
  public static void injectMFileTemplatePresenterImpl(FileEditActivity instance,
      FileTemplatePresenterImpl mFileTemplatePresenterImpl) {
    instance.mFileTemplatePresenterImpl = mFileTemplatePresenterImpl;
  }

  public static void injectMSaveFileInfoPresenterImpl(FileEditActivity instance,
      SaveFileInfoPresenterImpl mSaveFileInfoPresenterImpl) {
    instance.mSaveFileInfoPresenterImpl = mSaveFileInfoPresenterImpl;
  }

  /**
   * Can be used by itself to replace just the upload presenter without touching the other fields.
   */
  public static void injectMEtmfFileUploadPresenterImpl(FileEditActivity instance,
      EtmfFileUploadPresenterImpl mEtmfFileUploadPresenterImpl) {
    instance.mEtmfFileUploadPresenterImpl = mEtmfFileUploadPresenterImpl;
  }

  public static void injectMEtmfFormItemsPresenterImpl(FileEditActivity instance,
      EtmfFormItemsPresenterImpl mEtmfFormItemsPresenterImpl) {
    instance.mEtmfFormItemsPresenterImpl = mEtmfFormItemsPresenterImpl;
  }

  public static void injectMEtmfInitPresenterImpl(FileEditActivity instance,
      EtmfInitPresenterImpl mEtmfInitPresenterImpl) {
    instance.mEtmfInitPresenterImpl = mEtmfInitPresenterImpl;
  }

  public static void injectMEtmfApprovalPresenterImpl(FileEditActivity instance,
      EtmfApprovalPresenterImpl mEtmfApprovalPresenterImpl) {
    // Last of the seven activity-level assignments made by injectMembers.
    instance.mEtmfApprovalPresenterImpl = mEtmfApprovalPresenterImpl;
  }
}
