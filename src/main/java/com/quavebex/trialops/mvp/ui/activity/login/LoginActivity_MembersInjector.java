/*
 * Fills the injected fields of a LoginActivity from four Dagger providers. create or the
 * constructor stores the providers. Each injectMembers call asks every provider for an instance
 * and assigns it: first mSelectTenantPresenterImplForRefresh through BaseActivity_MembersInjector,
 * then the three presenter fields declared in LoginActivity. Each static inject method sets one
 * field and can be used on its own.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import com.quavebex.trialops.mvp.presenter.impl.LoginPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.TenantAndSoftPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Two providers share the type SelectTenantPresenterImpl: this one feeds the base-class field
   * and the other feeds LoginActivity's own field. Whether they yield the same object depends on
   * how they were bound.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<LoginPresenterImpl> mLoginPresenterImplProvider;

  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider;

  private final Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider;

  public LoginActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LoginPresenterImpl> mLoginPresenterImplProvider,
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider,
      Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mLoginPresenterImplProvider = mLoginPresenterImplProvider;
    this.mSelectTenantPresenterImplProvider = mSelectTenantPresenterImplProvider;
    this.mTenantAndSoftPresenterImplProvider = mTenantAndSoftPresenterImplProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<LoginPresenterImpl> mLoginPresenterImplProvider,
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplProvider,
      Provider<TenantAndSoftPresenterImpl> mTenantAndSoftPresenterImplProvider) {
    return new LoginActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mLoginPresenterImplProvider,
        mSelectTenantPresenterImplProvider,
        mTenantAndSoftPresenterImplProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is set before the subclass fields. get() is called at each injection,
    // so repeated injection may receive new instances, depending on the provider's scope.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMLoginPresenterImpl(instance, mLoginPresenterImplProvider.get());
    injectMSelectTenantPresenterImpl(instance, mSelectTenantPresenterImplProvider.get());
    injectMTenantAndSoftPresenterImpl(instance, mTenantAndSoftPresenterImplProvider.get());
  }

  public static void injectMLoginPresenterImpl(
      LoginActivity instance, LoginPresenterImpl mLoginPresenterImpl) {
    // Assigns directly to the package-visible field, which is why this class lives in the same
    // package as LoginActivity.
    instance.mLoginPresenterImpl = mLoginPresenterImpl;
  }

  public static void injectMSelectTenantPresenterImpl(
      LoginActivity instance, SelectTenantPresenterImpl mSelectTenantPresenterImpl) {
    instance.mSelectTenantPresenterImpl = mSelectTenantPresenterImpl;
  }

  public static void injectMTenantAndSoftPresenterImpl(
      LoginActivity instance, TenantAndSoftPresenterImpl mTenantAndSoftPresenterImpl) {
    instance.mTenantAndSoftPresenterImpl = mTenantAndSoftPresenterImpl;
  }
}
