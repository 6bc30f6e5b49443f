/*
 * Dagger members injector for LetterSendActivity. It keeps one provider per injected field, and
 * injectMembers asks each provider for an instance and writes it straight into the activity's
 * field. The field declared on the base activity is set first, through
 * BaseActivity_MembersInjector, and the three presenter fields of this subclass follow. The static
 * create factory and the public constructor build the same object, and the static inject methods
 * let other generated code set a single field on its own.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SendLetterPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LetterSendActivity_MembersInjector
    implements MembersInjector<LetterSendActivity> {
  /**
   * Feeds the field declared on BaseActivity, which is set through BaseActivity_MembersInjector
   * rather than by a setter in this class.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;

  private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;

  private final Provider<SendLetterPresenterImpl> mSendLetterPresenterImplProvider;

  public LetterSendActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<SendLetterPresenterImpl> mSendLetterPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider =
        mSelectTenantPresenterImplForRefreshProvider;
    this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
    this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
    this.mSendLetterPresenterImplProvider = mSendLetterPresenterImplProvider;
  }

  /**
   * Performs no null checks, so a null provider fails only later, when injectMembers calls get on
   * it.
   */
  public static MembersInjector<LetterSendActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<SendLetterPresenterImpl> mSendLetterPresenterImplProvider) {
    return new LetterSendActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mAuthPinPresenterImplProvider,
        mCheckPswdPresenterImplProvider,
        mSendLetterPresenterImplProvider);
  }

  @Override
  public void injectMembers(LetterSendActivity instance) {
    // get is called on every injection, so whether two activities share a presenter depends on the
    // scope of the provider, not on this class.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
    injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
    injectMSendLetterPresenterImpl(instance, mSendLetterPresenterImplProvider.get());
  }

  /**
   * Writes the activity field directly, so that field must stay package-visible and this class
   * must stay in the activity's package.
   */
  public static void injectMAuthPinPresenterImpl(
      LetterSendActivity instance, AuthPinPresenterImpl mAuthPinPresenterImpl) {
    instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
  }

  public static void injectMCheckPswdPresenterImpl(
      LetterSendActivity instance, CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
    instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
  }

  public static void injectMSendLetterPresenterImpl(
      LetterSendActivity instance, SendLetterPresenterImpl mSendLetterPresenterImpl) {
    instance.mSendLetterPresenterImpl = mSendLetterPresenterImpl;
  }
}
