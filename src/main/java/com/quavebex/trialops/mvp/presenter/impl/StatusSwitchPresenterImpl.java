/*
 * Sends a status-switch request body through the injected interactor and passes the
 * BaseErrorEntity reply to the view. statusSwitch gives the interactor this presenter as the
 * callback and stores the returned subscription in the inherited field, replacing any earlier
 * reference. success lets the base class handle the reply before the view is notified.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.StatusSwitchInteractor;
import com.quavebex.trialops.mvp.interactor.impl.StatusSwitchInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.StatusSwitchView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class StatusSwitchPresenterImpl
    extends BasePresenterImpl<StatusSwitchView, BaseErrorEntity> {

  private StatusSwitchInteractor mStatusSwitchInteractorImpl;

  @Inject
  public StatusSwitchPresenterImpl(StatusSwitchInteractorImpl statusSwitchInteractor) {
    this.mStatusSwitchInteractorImpl = statusSwitchInteractor;
    reqType = HostType.STATUS_SWITCH;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void statusSwitch(RequestBody data) {
    mSubscription = mStatusSwitchInteractorImpl.statusSwitch(this, data);
  }

  @Override
  public void success(BaseErrorEntity data) {
    super.success(data);
    mView.statusSwitchCompleted(data);
  }
}
