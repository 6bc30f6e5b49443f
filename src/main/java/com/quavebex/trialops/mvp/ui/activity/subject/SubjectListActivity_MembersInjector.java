/*
 * Injects SubjectListActivity's dependencies from Dagger providers: the base activity's tenant
 * presenter and the three presenters the list screen uses. create and the constructor only store
 * the providers. injectMembers calls get on each provider and assigns the result, while the static
 * inject methods set one presenter field on an instance that is given directly.
 */
package com.quavebex.trialops.mvp.ui.activity.subject;

import com.quavebex.trialops.mvp.presenter.impl.GetSubjectPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.MenuAndAuthPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SubjectStatusPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectListActivity_MembersInjector implements MembersInjector<SubjectListActivity> {
  /**
   * This provider is for a field declared in BaseActivity, so it is set through
   * BaseActivity_MembersInjector rather than by direct assignment.
   */
  private final Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider;

  private final Provider<SubjectStatusPresenterImpl> mSubjectStatusPresenterImplProvider;

  private final Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider;

  public SubjectListActivity_MembersInjector(
      Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider, Provider<SubjectStatusPresenterImpl> mSubjectStatusPresenterImplProvider, Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {  
      this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
      this.mGetSubjectPresenterImplProvider = mGetSubjectPresenterImplProvider;
      this.mSubjectStatusPresenterImplProvider = mSubjectStatusPresenterImplProvider;
      this.mMenuAndAuthPresenterImplProvider = mMenuAndAuthPresenterImplProvider;
  }

  public static MembersInjector<SubjectListActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider, Provider<GetSubjectPresenterImpl> mGetSubjectPresenterImplProvider, Provider<SubjectStatusPresenterImpl> mSubjectStatusPresenterImplProvider, Provider<MenuAndAuthPresenterImpl> mMenuAndAuthPresenterImplProvider) {
    return new SubjectListActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mGetSubjectPresenterImplProvider, mSubjectStatusPresenterImplProvider, mMenuAndAuthPresenterImplProvider);
  }

  @Override
  public void injectMembers(SubjectListActivity instance) {  
    // The base class field is set first, then the three subject presenters. Each call asks every
    // provider again, so whether the same instance comes back depends on that provider's scope.
    BaseActivity_MembersInjector.injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImplProvider.get();
    instance.mSubjectStatusPresenterImpl = mSubjectStatusPresenterImplProvider.get();
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImplProvider.get();
  }

  /**
   * Each static method sets a single field, so one presenter can be injected without touching the
   * others or calling any provider.
   */
  public static void injectMGetSubjectPresenterImpl(SubjectListActivity instance, GetSubjectPresenterImpl mGetSubjectPresenterImpl) {
    instance.mGetSubjectPresenterImpl = mGetSubjectPresenterImpl;
  }

  public static void injectMSubjectStatusPresenterImpl(SubjectListActivity instance, SubjectStatusPresenterImpl mSubjectStatusPresenterImpl) {
    instance.mSubjectStatusPresenterImpl = mSubjectStatusPresenterImpl;
  }

  public static void injectMMenuAndAuthPresenterImpl(SubjectListActivity instance, MenuAndAuthPresenterImpl mMenuAndAuthPresenterImpl) {
    instance.mMenuAndAuthPresenterImpl = mMenuAndAuthPresenterImpl;
  }
}
