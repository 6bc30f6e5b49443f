/*
 * Fills the presenter fields of an ApproveUserSelectActivity from five Dagger providers held in
 * final fields. injectMembers first sets the tenant-refresh presenter through the base activity's
 * injector. It then sets the ApproveUserPresenterImpl, CheckPswdPresenterImpl,
 * SubmitInspectPresenterImpl and AuthPinPresenterImpl fields through this class's static setters,
 * in that order. The injector keeps no per-activity state, so one instance can fill any number of
 * activities.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.ApproveUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AuthPinPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.CheckPswdPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubmitInspectPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproveUserSelectActivity_MembersInjector implements MembersInjector<ApproveUserSelectActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains its presenters at
   * injection time, not when the injector is built.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<ApproveUserPresenterImpl> mApproveUserPresenterImplProvider;

  private final Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider;

  private final Provider<SubmitInspectPresenterImpl> mSubmitInspectPresenterImplProvider;

  private final Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider;

  /**
   * Stores the providers without checking them. A null provider fails, with a
   * NullPointerException, only when injectMembers calls get on it.
   */
  public ApproveUserSelectActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ApproveUserPresenterImpl> mApproveUserPresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<SubmitInspectPresenterImpl> mSubmitInspectPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mApproveUserPresenterImplProvider = mApproveUserPresenterImplProvider;
    this.mCheckPswdPresenterImplProvider = mCheckPswdPresenterImplProvider;
    this.mSubmitInspectPresenterImplProvider = mSubmitInspectPresenterImplProvider;
    this.mAuthPinPresenterImplProvider = mAuthPinPresenterImplProvider;
  }

  /**
   * Static factory equivalent to the constructor; it passes the same five providers through in the
   * same order.
   */
  public static MembersInjector<ApproveUserSelectActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ApproveUserPresenterImpl> mApproveUserPresenterImplProvider,
      Provider<CheckPswdPresenterImpl> mCheckPswdPresenterImplProvider,
      Provider<SubmitInspectPresenterImpl> mSubmitInspectPresenterImplProvider,
      Provider<AuthPinPresenterImpl> mAuthPinPresenterImplProvider) {
    return new ApproveUserSelectActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mApproveUserPresenterImplProvider, mCheckPswdPresenterImplProvider, mSubmitInspectPresenterImplProvider, mAuthPinPresenterImplProvider);
  }

  @Override
  public void injectMembers(ApproveUserSelectActivity instance) {
    // The base field goes first, then the four subclass fields. Each setter is a plain assignment,
    // so the order only decides the order in which the providers are asked.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMApproveUserPresenterImpl(instance, mApproveUserPresenterImplProvider.get());
    injectMCheckPswdPresenterImpl(instance, mCheckPswdPresenterImplProvider.get());
    injectMSubmitInspectPresenterImpl(instance, mSubmitInspectPresenterImplProvider.get());
    injectMAuthPinPresenterImpl(instance, mAuthPinPresenterImplProvider.get());
  }

  /**
   * Writes the field directly, so ApproveUserSelectActivity must keep it reachable from this
   * package. The static form lets code set one field without the whole injector, as this class
   * does with the base injector's setter.
   */
  public static void injectMApproveUserPresenterImpl(ApproveUserSelectActivity instance,
      ApproveUserPresenterImpl mApproveUserPresenterImpl) {
    instance.mApproveUserPresenterImpl = mApproveUserPresenterImpl;
  }

  public static void injectMCheckPswdPresenterImpl(ApproveUserSelectActivity instance,
      CheckPswdPresenterImpl mCheckPswdPresenterImpl) {
    instance.mCheckPswdPresenterImpl = mCheckPswdPresenterImpl;
  }

  public static void injectMSubmitInspectPresenterImpl(ApproveUserSelectActivity instance,
      SubmitInspectPresenterImpl mSubmitInspectPresenterImpl) {
    instance.mSubmitInspectPresenterImpl = mSubmitInspectPresenterImpl;
  }

  public static void injectMAuthPinPresenterImpl(ApproveUserSelectActivity instance,
      AuthPinPresenterImpl mAuthPinPresenterImpl) {
    instance.mAuthPinPresenterImpl = mAuthPinPresenterImpl;
  }
}
