/*
 * Fills the presenter fields of a FileHomeActivity from five providers. injectMembers first sets
 * the base-class field through BaseActivity_MembersInjector, then sets the four presenters
 * declared for FileHomeActivity: folder list, delete, create-lack and upload. Each provider's
 * get() is called once per injection, so whether the instance is shared or fresh depends on its
 * binding.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import com.quavebex.trialops.mvp.presenter.impl.CreateFileLackPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FolderListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileHomeActivity_MembersInjector implements MembersInjector<FileHomeActivity> {
  /**
   * Feeds the field that BaseActivity_MembersInjector assigns, not one declared for this activity
   * alone.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<FolderListPresenterImpl> mFolderListPresenterImplProvider;

  private final Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider;

  private final Provider<CreateFileLackPresenterImpl> mCreateFileLackPresenterImplProvider;

  private final Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider;

  /**
   * Keeps the providers without calling them. No presenter is built until injectMembers runs.
   */
  public FileHomeActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FolderListPresenterImpl> mFolderListPresenterImplProvider,
      Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider,
      Provider<CreateFileLackPresenterImpl> mCreateFileLackPresenterImplProvider,
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mFolderListPresenterImplProvider = mFolderListPresenterImplProvider;
    this.mFileDeletePresenterImplProvider = mFileDeletePresenterImplProvider;
    this.mCreateFileLackPresenterImplProvider = mCreateFileLackPresenterImplProvider;
    this.mFileUploadPresenterImplProvider = mFileUploadPresenterImplProvider;
  }

  /**
   * Forwards its five providers to the constructor in the same order.
   */
  public static MembersInjector<FileHomeActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FolderListPresenterImpl> mFolderListPresenterImplProvider,
      Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider,
      Provider<CreateFileLackPresenterImpl> mCreateFileLackPresenterImplProvider,
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider) {
    return new FileHomeActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mFolderListPresenterImplProvider, mFileDeletePresenterImplProvider, mCreateFileLackPresenterImplProvider, mFileUploadPresenterImplProvider);
  }

  /**
   * Injecting the same activity again asks every provider anew and overwrites all five fields.
   */
  @Override
  public void injectMembers(FileHomeActivity instance) {
    // The base-class field is set before the activity's own four fields.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMFolderListPresenterImpl(instance, mFolderListPresenterImplProvider.get());
    injectMFileDeletePresenterImpl(instance, mFileDeletePresenterImplProvider.get());
    injectMCreateFileLackPresenterImpl(instance, mCreateFileLackPresenterImplProvider.get());
    injectMFileUploadPresenterImpl(instance, mFileUploadPresenterImplProvider.get());
  }

  /**
   * Writes the field directly, so FileHomeActivity must declare it as non-private within this
   * package.
   */
  public static void injectMFolderListPresenterImpl(FileHomeActivity instance,
      FolderListPresenterImpl mFolderListPresenterImpl) {
    instance.mFolderListPresenterImpl = mFolderListPresenterImpl;
  }

  public static void injectMFileDeletePresenterImpl(FileHomeActivity instance,
      FileDeletePresenterImpl mFileDeletePresenterImpl) {
    instance.mFileDeletePresenterImpl = mFileDeletePresenterImpl;
  }

  public static void injectMCreateFileLackPresenterImpl(FileHomeActivity instance,
      CreateFileLackPresenterImpl mCreateFileLackPresenterImpl) {
    instance.mCreateFileLackPresenterImpl = mCreateFileLackPresenterImpl;
  }

  /**
   * Assigns without a null check, so a null presenter is stored as given.
   */
  public static void injectMFileUploadPresenterImpl(FileHomeActivity instance,
      FileUploadPresenterImpl mFileUploadPresenterImpl) {
    instance.mFileUploadPresenterImpl = mFileUploadPresenterImpl;
  }
}
