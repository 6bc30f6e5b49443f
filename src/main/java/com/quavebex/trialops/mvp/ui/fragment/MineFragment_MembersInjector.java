/*
 * Sets four presenter fields on a MineFragment from Dagger providers. The providers are captured
 * once, through the constructor or create. Each injectMembers call then asks every provider for a
 * value with get() and passes it to a matching static setter that writes the field directly. The
 * setters are public and static, so a single field can also be assigned on its own, for instance
 * with a test double, without any provider.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import com.quavebex.trialops.mvp.presenter.impl.CspUserInfoPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateUserInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  /**
   * Each provider decides on every get() whether it returns a new or a shared presenter; this
   * class only forwards the result.
   */
  private final Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider;

  private final Provider<UpdateUserInfoPresenterImpl> mUpdateUserInfoPresenterImplProvider;

  private final Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider;

  private final Provider<CspUserInfoPresenterImpl> mCspUserInfoPresenterImplProvider;

  public MineFragment_MembersInjector(
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<UpdateUserInfoPresenterImpl> mUpdateUserInfoPresenterImplProvider,
      Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider,
      Provider<CspUserInfoPresenterImpl> mCspUserInfoPresenterImplProvider) {
    this.mFileUploadPresenterImplProvider = mFileUploadPresenterImplProvider;
    this.mUpdateUserInfoPresenterImplProvider = mUpdateUserInfoPresenterImplProvider;
    this.mTenantAndSoftPresenterImplProvider = mTenantAndSoftPresenterImplProvider;
    this.mCspUserInfoPresenterImplProvider = mCspUserInfoPresenterImplProvider;
  }

  /**
   * Factory used where a MembersInjector is expected; it does the same as calling the constructor
   * with the providers in the same order.
   */
  public static MembersInjector<MineFragment> create(
      Provider<FileUploadPresenterImpl> mFileUploadPresenterImplProvider,
      Provider<UpdateUserInfoPresenterImpl> mUpdateUserInfoPresenterImplProvider,
      Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider,
      Provider<CspUserInfoPresenterImpl> mCspUserInfoPresenterImplProvider) {
    return new MineFragment_MembersInjector(mFileUploadPresenterImplProvider, mUpdateUserInfoPresenterImplProvider, mTenantAndSoftPresenterImplProvider, mCspUserInfoPresenterImplProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Fields are filled in declaration order: file upload, update user info, tenant and soft, then
    // CspUserInfo. If a provider throws, the fields after it stay unset.
    injectMFileUploadPresenterImpl(instance, mFileUploadPresenterImplProvider.get());
    injectMUpdateUserInfoPresenterImpl(instance, mUpdateUserInfoPresenterImplProvider.get());
    injectMTenantAndSoftPresenterImpl(instance, mTenantAndSoftPresenterImplProvider.get());
    injectMCspUserInfoPresenterImpl(instance, mCspUserInfoPresenterImplProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectMFileUploadPresenterImpl(MineFragment instance,
      FileUploadPresenterImpl mFileUploadPresenterImpl) {
    instance.mFileUploadPresenterImpl = mFileUploadPresenterImpl;
  }

  public static void injectMUpdateUserInfoPresenterImpl(MineFragment instance,
      UpdateUserInfoPresenterImpl mUpdateUserInfoPresenterImpl) {
    instance.mUpdateUserInfoPresenterImpl = mUpdateUserInfoPresenterImpl;
  }

  public static void injectMTenantAndSoftPresenterImpl(MineFragment instance,
      TenantAndSoftPresenterImpl mTenantAndSoftPresenterImpl) {
    instance.mTenantAndSoftPresenterImpl = mTenantAndSoftPresenterImpl;
  }

  public static void injectMCspUserInfoPresenterImpl(MineFragment instance,
      CspUserInfoPresenterImpl mCspUserInfoPresenterImpl) {
    instance.mCspUserInfoPresenterImpl = mCspUserInfoPresenterImpl;
  }
}
