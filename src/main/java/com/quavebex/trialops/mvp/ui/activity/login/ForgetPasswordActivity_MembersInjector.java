/*
 * Fills the activity's injected fields from two providers. injectMembers first sets the base
 * class's tenant presenter through the base class's injector, then sets the forget-password
 * presenter. Each provider's get is called on every injection, so whether instances are shared
 * depends on the providers passed in. create is a static factory that only calls the constructor.
 */
package com.quavebex.trialops.mvp.ui.activity.login;

import com.quavebex.trialops.mvp.presenter.impl.ForgetPasswordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<ForgetPasswordPresenterImpl> mForgetPasswordPresenterImplProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, 
      Provider<ForgetPasswordPresenterImpl> mForgetPasswordPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mForgetPasswordPresenterImplProvider = mForgetPasswordPresenterImplProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, 
      Provider<ForgetPasswordPresenterImpl> mForgetPasswordPresenterImplProvider) {
    return new ForgetPasswordActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, mForgetPasswordPresenterImplProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // The base class's field is set first, then the subclass's own field.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMForgetPasswordPresenterImpl(instance, mForgetPasswordPresenterImplProvider.get());
  }

  public static void injectMForgetPasswordPresenterImpl(
      ForgetPasswordActivity instance, ForgetPasswordPresenterImpl mForgetPasswordPresenterImpl) {
    // Assigns the package-visible field directly, which works only because the field is not
    // private.
    instance.mForgetPasswordPresenterImpl = mForgetPasswordPresenterImpl;
  }
}
