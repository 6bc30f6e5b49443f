/*
 * Dagger member injector that fills PdCopyActivity's injected presenters from two providers.
 * injectMembers first sets the tenant presenter that BaseActivity declares, through
 * BaseActivity_MembersInjector, and then sets the activity's own list presenter. Each call to
 * injectMembers calls get once on each provider, so whether the activity shares an instance
 * depends on the provider's scope.
 */
package com.quavebex.trialops.mvp.ui.activity.pd;

import com.quavebex.trialops.mvp.presenter.impl.PdListPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.SelectTenantPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Description：PD复制
 */
public final class PdCopyActivity_MembersInjector implements MembersInjector<PdCopyActivity> {
  /**
   * Supplies the base-activity field; it is held here because this injector also fills the
   * inherited members.
   */
  private final Provider<SelectTenantPresenterImpl>
          mSelectTenantPresenterImplForRefreshProvider;

  private final Provider<PdListPresenterImpl> mPdListPresenterImplProvider;

  public PdCopyActivity_MembersInjector(Provider<SelectTenantPresenterImpl>
                                                   mSelectTenantPresenterImplForRefreshProvider, Provider<PdListPresenterImpl> mPdListPresenterImplProvider) {
    this.mSelectTenantPresenterImplForRefreshProvider = mSelectTenantPresenterImplForRefreshProvider;
    this.mPdListPresenterImplProvider = mPdListPresenterImplProvider;
  }

  /**
   * Static factory matching the constructor; the provider order must be tenant presenter first,
   * then list presenter.
   */
  public static MembersInjector<PdCopyActivity> create(Provider<SelectTenantPresenterImpl> mSelectTenantPresenterImplForRefreshProvider
          , Provider<PdListPresenterImpl> mPdListPresenterImplProvider) {
    return new PdCopyActivity_MembersInjector(mSelectTenantPresenterImplForRefreshProvider, mPdListPresenterImplProvider);
  }

  @Override
  public void injectMembers(PdCopyActivity instance) {
    BaseActivity_MembersInjector.
            injectMSelectTenantPresenterImplForRefresh(instance, mSelectTenantPresenterImplForRefreshProvider.get());
    injectMPdListPresenterImpl(instance, mPdListPresenterImplProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it only assigns the value it is
   * given.
   */
  public static void injectMPdListPresenterImpl(
          PdCopyActivity instance, PdListPresenterImpl mPdListPresenterImpl) {
    instance.mPdListPresenterImpl = mPdListPresenterImpl;
  }
}
