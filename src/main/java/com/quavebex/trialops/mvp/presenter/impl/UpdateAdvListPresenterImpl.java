/*
 * Presenter that sends an update for the adv list as a request body and reports the
 * BaseErrorEntity reply to the view. updateAdvList passes the body to the interactor with this
 * presenter as callback, and success runs the base class step before calling
 * updateAdvListCompleted on UpdateAdvListView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.UpdateAdvListInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UpdateAdvListInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.UpdateAdvListView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UpdateAdvListPresenterImpl extends BasePresenterImpl<UpdateAdvListView, BaseErrorEntity> {

  private UpdateAdvListInteractor mUpdateAdvListInteractorImpl;

  @Inject
  public UpdateAdvListPresenterImpl(UpdateAdvListInteractorImpl updateAdvListInteractor) {
    mUpdateAdvListInteractorImpl = updateAdvListInteractor;
    // Marks this presenter with the UPDATE_ADV_LIST host type in the base class field.
    reqType = HostType.UPDATE_ADV_LIST;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void updateAdvList(RequestBody body) {
    // The returned subscription overwrites the base class field, so only the latest call's
    // reference is kept.
    mSubscription = mUpdateAdvListInteractorImpl.updateAdvList(this, body);
  }

  @Override
  public void success(BaseErrorEntity baseErrorEntity) {
    // Base success step first, then the view callback with the same entity.
    super.success(baseErrorEntity);
    mView.updateAdvListCompleted(baseErrorEntity);
  }
}
