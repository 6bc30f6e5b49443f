/*
 * Fills the injected presenter fields of MessageTransferActivity from Dagger providers, including
 * the presenter field declared in its base class. A single value is taken from each provider per
 * injectMembers call, and each value is written straight into the field. The static setters assign
 * the activity's package-private fields directly, so those fields must not become private while
 * this class sits in the same package.
 */
package com.quavebex.trialops.mvp.ui.activity.message;

import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.QueryAdvPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.UpdateAdvListPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseTransparentActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTransferActivity_MembersInjector implements
    MembersInjector<MessageTransferActivity> {
  /**
   * Feeds the field declared in BaseTransparentActivity; its assignment is delegated to that
   * class's injector instead of being done here.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;
  private final Provider<QueryAdvPresenterImpl> mQueryAdvPresenterImplProvider;
  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;
  private final Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider;

  public MessageTransferActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<QueryAdvPresenterImpl> mQueryAdvPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mQueryAdvPresenterImplProvider = mQueryAdvPresenterImplProvider;
    this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
    this.mUpdateAdvListPresenterImplProvider = mUpdateAdvListPresenterImplProvider;
  }

  /**
   * The parameter order is the same as the constructor's and is passed through unchanged.
   */
  public static MembersInjector<MessageTransferActivity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<QueryAdvPresenterImpl> mQueryAdvPresenterImplProvider,
      Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider,
      Provider<UpdateAdvListPresenterImpl> mUpdateAdvListPresenterImplProvider) {
    return new MessageTransferActivity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider,
        mQueryAdvPresenterImplProvider,
        mMenuAndAuthPresenterImplProvider,
        mUpdateAdvListPresenterImplProvider);
  }

  @Override
  public void injectMembers(MessageTransferActivity instance) {
    // The inherited field is filled first, then the three fields of this class.
    BaseTransparentActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMQueryAdvPresenterImpl(instance, mQueryAdvPresenterImplProvider.get());
    injectMMenuAndAuthPresenterImpl(instance, mMenuAndAuthPresenterImplProvider.get());
    injectMUpdateAdvListPresenterImpl(instance, mUpdateAdvListPresenterImplProvider.get());
  }

  /**
   * Lets other injection code set a single field without going through a provider.
   */
  public static void injectMQueryAdvPresenterImpl(
      MessageTransferActivity instance, QueryAdvPresenterImpl mQueryAdvPresenterImpl) {
    instance.mQueryAdvPresenterImpl = mQueryAdvPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(
      MessageTransferActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }

  public static void injectMUpdateAdvListPresenterImpl(
      MessageTransferActivity instance, UpdateAdvListPresenterImpl mUpdateAdvListPresenterImpl) {
    instance.mUpdateAdvListPresenterImpl = mUpdateAdvListPresenterImpl;
  }
}
