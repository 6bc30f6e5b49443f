/*
 * Fills the injectable fields of ModifiPasswordActivity from three Dagger providers. The providers
 * are stored once, through the constructor or create, and each injectMembers call asks every
 * provider for an instance. Whether instances are shared is therefore up to the providers, not
 * this class. The base-activity field is set first through BaseActivity_MembersInjector, then the
 * two password presenters through the static helpers below, which can also be called on their own
 * to set a single field.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import com.quavebex.trialops.mvp.presenter.impl.ModifyPasswordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.PwdStrategyPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifiPasswordActivity_MembersInjector
    implements MembersInjector<ModifiPasswordActivity> {
  /**
   * Provider for the tenant presenter that lives on the base activity, which is why it is handed
   * to BaseActivity_MembersInjector rather than set here.
   */
  private final Provider<SelectTenantPresenterImpl>
      mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<PwdStrategyPresenterImpl>
      mPwdStrategyPresenterImplProvider;

  private final Provider<ModifyPasswordPresenterImpl>
      mModifyPasswordPresenterImplProvider;

  public ModifiPasswordActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PwdStrategyPresenterImpl> mPwdStrategyPresenterImplProvider,
      Provider<ModifyPasswordPresenterImpl> mModifyPasswordPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mPwdStrategyPresenterImplProvider = mPwdStrategyPresenterImplProvider;
    this.mModifyPasswordPresenterImplProvider = mModifyPasswordPresenterImplProvider;
  }

  /**
   * Static factory that does the same as the constructor; the argument order must match it, since
   * all three are plain providers of different types in a fixed order.
   */
  public static MembersInjector<ModifiPasswordActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<PwdStrategyPresenterImpl> mPwdStrategyPresenterImplProvider,
      Provider<ModifyPasswordPresenterImpl> mModifyPasswordPresenterImplProvider) {
    return new ModifiPasswordActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mPwdStrategyPresenterImplProvider,
        mModifyPasswordPresenterImplProvider);
  }

  @Override
  public void injectMembers(ModifiPasswordActivity instance) {
    // Superclass field first, so base-activity state is in place before the subclass presenters
    // are assigned.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMPwdStrategyPresenterImpl(

        instance, mPwdStrategyPresenterImplProvider.get());
    injectMModifyPasswordPresenterImpl(

        instance, mModifyPasswordPresenterImplProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must stay visible to this package and
   * cannot be made private.
   */
  public static void injectMPwdStrategyPresenterImpl(
      ModifiPasswordActivity instance, PwdStrategyPresenterImpl mPwdStrategyPresenterImpl) {
    instance.mPwdStrategyPresenterImpl = mPwdStrategyPresenterImpl;
  }

  /**
   * Same pattern as above for the change-password presenter; calling it alone replaces only this
   * field, for example with a test double.
   */
  public static void injectMModifyPasswordPresenterImpl(
      ModifiPasswordActivity instance, ModifyPasswordPresenterImpl mModifyPasswordPresenterImpl) {
    instance.mModifyPasswordPresenterImpl = mModifyPasswordPresenterImpl;
  }
}
