/*
 * Fills the five presenter fields of an EditMultiRecordActivity, which cover adding a group,
 * adding and deleting group values, the remark detail, and the tenant refresh. The providers are
 * stored at construction. injectMembers pulls one instance from each provider and assigns it. The
 * tenant refresh presenter is handed to BaseActivity_MembersInjector, and the four others go
 * through this class's static setters.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import com.quavebex.trialops.mvp.presenter.impl.AddGroupPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.AddGroupValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.DeleteGroupValuePresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.RemarkDetailPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMultiRecordActivity_MembersInjector implements MembersInjector<EditMultiRecordActivity> {
  /**
   * Final provider fields, each written once by the constructor and read on every injectMembers
   * call. One injector can therefore serve any number of activity instances.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<AddGroupValuePresenterImpl> mAddGroupValuePresenterImplProvider;

  private final Provider<AddGroupPresenterImpl> mAddGroupPresenterImplProvider;

  private final Provider<DeleteGroupValuePresenterImpl> mDeleteGroupValuePresenterImplProvider;

  private final Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider;

  /**
   * No provider is checked for null here. A missing one surfaces only as a NullPointerException
   * when injectMembers calls get().
   */
  public EditMultiRecordActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider,
      Provider<AddGroupValuePresenterImpl> mAddGroupValuePresenterImplProvider,
      Provider<AddGroupPresenterImpl> mAddGroupPresenterImplProvider,
      Provider<DeleteGroupValuePresenterImpl> mDeleteGroupValuePresenterImplProvider,
      Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mAddGroupValuePresenterImplProvider = mAddGroupValuePresenterImplProvider;
    this.mAddGroupPresenterImplProvider = mAddGroupPresenterImplProvider;
    this.mDeleteGroupValuePresenterImplProvider = mDeleteGroupValuePresenterImplProvider;
    this.mRemarkDetailPresenterImplProvider = mRemarkDetailPresenterImplProvider;
  }

  /**
   * Static factory that wraps the constructor and exposes only the MembersInjector type. The
   * argument order matches the constructor's order exactly.
   */
  public static MembersInjector<EditMultiRecordActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<AddGroupValuePresenterImpl> mAddGroupValuePresenterImplProvider, Provider<AddGroupPresenterImpl> mAddGroupPresenterImplProvider, Provider<DeleteGroupValuePresenterImpl> mDeleteGroupValuePresenterImplProvider, Provider<RemarkDetailPresenterImpl> mRemarkDetailPresenterImplProvider) {
    return new EditMultiRecordActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mAddGroupValuePresenterImplProvider, mAddGroupPresenterImplProvider, mDeleteGroupValuePresenterImplProvider, mRemarkDetailPresenterImplProvider);
  }

  @Override
  public void injectMembers(EditMultiRecordActivity instance) {
    // Order: the base-class field first, then the group-value, group, delete and remark-detail
    // presenters. Each get() may yield a new or a shared object depending on its binding, so
    // injecting the same activity twice can swap in different presenter instances.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMAddGroupValuePresenterImpl(instance, mAddGroupValuePresenterImplProvider.get());
    injectMAddGroupPresenterImpl(instance, mAddGroupPresenterImplProvider.get());
    injectMDeleteGroupValuePresenterImpl(instance, mDeleteGroupValuePresenterImplProvider.get());
    injectMRemarkDetailPresenterImpl(instance, mRemarkDetailPresenterImplProvider.get());
  }

  /**
   * Plain field write with no validation, so null is stored as given. It relies on the activity
   * field being accessible from this package.
   */
  public static void injectMAddGroupValuePresenterImpl(EditMultiRecordActivity instance,
      AddGroupValuePresenterImpl mAddGroupValuePresenterImpl) {
    instance.mAddGroupValuePresenterImpl = mAddGroupValuePresenterImpl;
  }

  public static void injectMAddGroupPresenterImpl(EditMultiRecordActivity instance,
      AddGroupPresenterImpl mAddGroupPresenterImpl) {
    instance.mAddGroupPresenterImpl = mAddGroupPresenterImpl;
  }

  public static void injectMDeleteGroupValuePresenterImpl(EditMultiRecordActivity instance,
      DeleteGroupValuePresenterImpl mDeleteGroupValuePresenterImpl) {
    instance.mDeleteGroupValuePresenterImpl = mDeleteGroupValuePresenterImpl;
  }

  public static void injectMRemarkDetailPresenterImpl(EditMultiRecordActivity instance,
      RemarkDetailPresenterImpl mRemarkDetailPresenterImpl) {
    instance.mRemarkDetailPresenterImpl = mRemarkDetailPresenterImpl;
  }
}
