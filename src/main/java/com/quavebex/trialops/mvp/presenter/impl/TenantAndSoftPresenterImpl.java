/*
 * Presenter that fetches tenant and software data, with no request arguments, and passes the
 * TenantSoftEntity result to the view. tenantAndSoft starts the interactor call with this
 * presenter as callback; success runs the base class step and then calls getTenantAndSoftCompleted
 * on TenantAndSoftView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.TenantSoftEntity;
import com.quavebex.trialops.mvp.interactor.TenantAndSoftInteractor;
import com.quavebex.trialops.mvp.interactor.impl.TenantAndSoftInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.TenantAndSoftView;

import javax.inject.Inject;

public class TenantAndSoftPresenterImpl extends
    BasePresenterImpl<TenantAndSoftView, TenantSoftEntity> {

  private TenantAndSoftInteractor mTenantAndSoftInteractorImpl;

  private boolean isIgnoreToken;

  @Inject
  public TenantAndSoftPresenterImpl(TenantAndSoftInteractorImpl tenantAndSoftInteractor) {
    mTenantAndSoftInteractorImpl = tenantAndSoftInteractor;
    // Marks this presenter with the TENANT_AND_SOFT host type in the base class field.
    reqType = HostType.TENANT_AND_SOFT;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void tenantAndSoft() {
    // Unlike the body-based presenters, only this presenter is passed, so the interactor builds
    // the whole request itself.
    mSubscription = mTenantAndSoftInteractorImpl.tenantAndSoft(this);
  }

  @Override
  public void success(TenantSoftEntity baseErrorEntity) {
    // The parameter is a TenantSoftEntity despite its name; base handling runs before the view is
    // told.
    super.success(baseErrorEntity);

    mView.getTenantAndSoftCompleted(baseErrorEntity);
  }


}
