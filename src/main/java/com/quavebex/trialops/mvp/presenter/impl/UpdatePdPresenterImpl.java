/*
 * Presenter that sends a pd edit as a request body and reports the BaseErrorEntity reply to the
 * view. updatePd passes the body to the interactor with this presenter as callback; success runs
 * the base class step and then calls updatePdCompleted on UpdatePdView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.UpdatePdInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UpdatePdInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.UpdatePdView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UpdatePdPresenterImpl extends BasePresenterImpl<UpdatePdView, BaseErrorEntity> {

  private UpdatePdInteractor mUpdatePdInteractorImpl;

  @Inject
  public UpdatePdPresenterImpl(UpdatePdInteractorImpl updatePdInteractor) {
    mUpdatePdInteractorImpl = updatePdInteractor;
    // Marks this presenter with the PD_EDIT host type in the base class field.
    reqType = HostType.PD_EDIT;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void updatePd(RequestBody body) {
    // The returned subscription overwrites the base class field.
    mSubscription = mUpdatePdInteractorImpl.updatePd(this, body);
  }

  @Override
  public void success(BaseErrorEntity baseErrorEntity) {
    // Base success handling comes before the view callback.
    super.success(baseErrorEntity);
    mView.updatePdCompleted(baseErrorEntity);
  }
}
