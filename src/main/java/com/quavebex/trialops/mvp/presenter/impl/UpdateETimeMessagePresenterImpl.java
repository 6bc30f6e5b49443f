/*
 * Presenter that marks e-time messages by id and reports the BaseErrorEntity reply to the view.
 * updateETimeMessage passes a String id, not a request body, to the interactor with this presenter
 * as callback; success runs the base class step and then calls updateETimeMessage on
 * UpdateETimeMessageView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.UpdateETimeMessageInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UpdateEtimeMessageInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.UpdateETimeMessageView;

import javax.inject.Inject;

public class UpdateETimeMessagePresenterImpl extends BasePresenterImpl<UpdateETimeMessageView, BaseErrorEntity> {

  /**
   * Declared as the UpdateETimeMessageInteractor interface but filled from
   * UpdateEtimeMessageInteractorImpl, whose name differs in case, so that class must implement
   * this interface.
   */
  private UpdateETimeMessageInteractor mUpdateETimeMessageInteractorImpl;

  @Inject
  public UpdateETimeMessagePresenterImpl(UpdateEtimeMessageInteractorImpl updatePdInteractor) {
    mUpdateETimeMessageInteractorImpl = updatePdInteractor;
    // Uses the ETIME_BATCH_READ host type rather than a name matching the class.
    reqType = HostType.ETIME_BATCH_READ;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void updateETimeMessage(String id) {
    // The id goes straight to the interactor; the subscription replaces the one stored before.
    mSubscription = mUpdateETimeMessageInteractorImpl.updateETimeMessage(this, id);
  }

  @Override
  public void success(BaseErrorEntity baseErrorEntity) {
    // Base handling runs before the view hears of the result.
    super.success(baseErrorEntity);
    mView.updateETimeMessage(baseErrorEntity);
  }
}
