/*
 * Fills a BiometricActivity's injected fields from three providers: one for a presenter field set
 * through BaseActivity_MembersInjector, and one each for this activity's password and PIN
 * presenters. injectMembers calls get() on each provider once per injection, in the order base
 * field, password presenter, PIN presenter. The static inject methods set a single field each and
 * can also be called on their own.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricActivity_MembersInjector implements MembersInjector<BiometricActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;
  private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;
  private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;
  public BiometricActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
    // Providers are only stored here and are not resolved until injectMembers, so each injection
    // gets whatever instance the provider returns at that moment.
    this.mSelectTenantPresenterImplForRefreshProvider =
    mSelectTenantPresenterImplForRefreshProvider;
    this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
    this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
  }
  /**
   * Static factory that builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<BiometricActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
    return new BiometricActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mCheckPswdPresenterImplProvider, mAuthPinPresenterImplProvider);
  }
  @Override
  public void injectMembers(BiometricActivity instance) {
    // The base-level presenter is set through BaseActivity_MembersInjector's static method, then
    // this class's two fields are set.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
    injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
  }
  /**
   * Plain field assignment. It works because the activity's field is package-private and this
   * class is in the same package.
   */
  public static void injectMCheckPswdPresenterImpl(BiometricActivity instance,
      CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
    instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
  }
  public static void injectMAuthPinPresenterImpl(BiometricActivity instance,
      AuthPinPresenterImpl mAuthPinPresenterImpl) {
    instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
  }
}
