/*
 * Fills BbsEditActivity's injected fields from three providers. One provider feeds a field
 * declared on BaseActivity, assigned through BaseActivity_MembersInjector, and the other two feed
 * this activity's presenter fields. injectMembers calls get() on each provider once per call,
 * base-class field first. The static inject methods only assign a field and can be called on their
 * own.
 */
package com.quavebex.trialops.mvp.ui.activity.bbs;

import com.quavebex.trialops.mvp.presenter.impl.CreateBbsPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BbsEditActivity_MembersInjector implements MembersInjector<BbsEditActivity> {
  /**
   * Supplies the base-class field, so this injector also covers what BaseActivity declares.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider;

  private final Provider<CreateBbsPresenterImpl> mCreateBbsPresenterImplProvider;

  public BbsEditActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<CreateBbsPresenterImpl> mCreateBbsPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mFileUploadPresenterImplProvider = mFileUploadPresenterImplProvider;
    this.mCreateBbsPresenterImplProvider = mCreateBbsPresenterImplProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BbsEditActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<CreateBbsPresenterImpl> mCreateBbsPresenterImplProvider) {
    return new BbsEditActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mFileUploadPresenterImplProvider,
        mCreateBbsPresenterImplProvider);
  }

  @Override
  public void injectMembers(BbsEditActivity instance) {
    // The base-class field is filled first, then this class's two presenters; each get() may hand
    // out a new or shared instance, depending on how the provider is scoped.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMFileUploadPresenterImpl(instance, mFileUploadPresenterImplProvider.get());
    injectMCreateBbsPresenterImpl(instance, mCreateBbsPresenterImplProvider.get());
  }

  /**
   * Assigns the field directly, which is why the field in BbsEditActivity is package-visible.
   */
  public static void injectMFileUploadPresenterImpl(BbsEditActivity instance,
      FileUploadPresenterImpl mFileUploadPresenterImpl) {
    instance.mFileUploadPresenterImpl = mFileUploadPresenterImpl;
  }

  public static void injectMCreateBbsPresenterImpl(BbsEditActivity instance,
      CreateBbsPresenterImpl mCreateBbsPresenterImpl) {
    instance.mCreateBbsPresenterImpl = mCreateBbsPresenterImpl;
  }
}
