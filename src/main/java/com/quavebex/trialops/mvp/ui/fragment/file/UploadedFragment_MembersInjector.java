/*
 * Gives an UploadedFragment its two presenters. injectMembers takes one instance from each
 * Provider and writes it straight into the fragment's package-visible field: first the list
 * presenter, then the delete presenter. The static inject methods let callers set either field
 * without building an injector.
 */
package com.quavebex.trialops.mvp.ui.fragment.file;

import com.quavebex.trialops.mvp.presenter.impl.FileCompletedPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileDeletePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadedFragment_MembersInjector implements MembersInjector<UploadedFragment> {
  /**
   * Each Provider is asked again on every injectMembers call, so whether instances are shared
   * depends on how the provider is bound.
   */
  private final Provider<FileCompletedPresenterImpl> mFileCompletedPresenterImplProvider;

  private final Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider;

  public UploadedFragment_MembersInjector(
      Provider<FileCompletedPresenterImpl> mFileCompletedPresenterImplProvider,
      Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider) {
    this.mFileCompletedPresenterImplProvider = mFileCompletedPresenterImplProvider;
    this.mFileDeletePresenterImplProvider = mFileDeletePresenterImplProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<UploadedFragment> create(
      Provider<FileCompletedPresenterImpl> mFileCompletedPresenterImplProvider,
      Provider<FileDeletePresenterImpl> mFileDeletePresenterImplProvider) {
    return new UploadedFragment_MembersInjector(mFileCompletedPresenterImplProvider, mFileDeletePresenterImplProvider);
  }

  @Override
  public void injectMembers(UploadedFragment instance) {
    // Field access needs these fields to be non-private in UploadedFragment.
    injectMFileCompletedPresenterImpl(instance, mFileCompletedPresenterImplProvider.get());
    injectMFileDeletePresenterImpl(instance, mFileDeletePresenterImplProvider.get());
  }

  public static void injectMFileCompletedPresenterImpl(UploadedFragment instance,
      FileCompletedPresenterImpl mFileCompletedPresenterImpl) {
    instance.mFileCompletedPresenterImpl = mFileCompletedPresenterImpl;
  }

  public static void injectMFileDeletePresenterImpl(UploadedFragment instance,
      FileDeletePresenterImpl mFileDeletePresenterImpl) {
    instance.mFileDeletePresenterImpl = mFileDeletePresenterImpl;
  }
}
