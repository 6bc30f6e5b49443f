/*
 * Dagger members injector that fills the presenter fields of a ContactAcitvity after it has been
 * constructed. It keeps one Provider per dependency, and each injectMembers call takes a value
 * from both providers and assigns them.
 */
package com.quavebex.trialops.mvp.ui.activity.contact;

import com.quavebex.trialops.mvp.presenter.impl.ContactUserPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactAcitvity_MembersInjector implements MembersInjector<ContactAcitvity> {
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider;

  public ContactAcitvity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mContactUserPresenterImplProvider = mContactUserPresenterImplProvider;
  }

  public static MembersInjector<ContactAcitvity> create(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<ContactUserPresenterImpl> mContactUserPresenterImplProvider) {
    return new ContactAcitvity_MembersInjector(
        mSelectTenantPresenterImplForRefreshProvider, mContactUserPresenterImplProvider);
  }

  @Override
  public void injectMembers(ContactAcitvity instance) {
    // The inherited refresh presenter is set through the base class injector before this class's
    // own field. Both providers are queried on every call.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(
        instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMContactUserPresenterImpl(instance, mContactUserPresenterImplProvider.get());
  }

  /**
   * Static so a component can assign the field directly. The field must be non-private for this
   * same-package write to compile.
   */
  public static void injectMContactUserPresenterImpl(
      ContactAcitvity instance, ContactUserPresenterImpl mContactUserPresenterImpl) {
    instance.mContactUserPresenterImpl = mContactUserPresenterImpl;
  }
}
