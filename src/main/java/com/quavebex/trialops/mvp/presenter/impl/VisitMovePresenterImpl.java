/*
 * Submits a visit move request and passes the response to a VisitMoveView. visitMove hands a
 * caller-built okhttp RequestBody and this presenter to the interactor and stores the subscription
 * it returns. success runs the base handling of the VisitMoveEntity before calling
 * visitMoveCompleted. The constructor sets reqType to HostType.VISIT_MOVE.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.VisitMoveEntity;
import com.quavebex.trialops.mvp.interactor.VisitMoveInteractor;
import com.quavebex.trialops.mvp.interactor.impl.VisitMoveInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.VisitMoveView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class VisitMovePresenterImpl
    extends BasePresenterImpl<VisitMoveView, VisitMoveEntity> {
  private VisitMoveInteractor mVisitMoveInteractorImpl;

  @Inject
  public VisitMovePresenterImpl(
      VisitMoveInteractorImpl mVisitMoveInteractorImpl) {
    this.mVisitMoveInteractorImpl = mVisitMoveInteractorImpl;
    this.reqType = HostType.VISIT_MOVE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 访视移动
   */
  public void visitMove(RequestBody body) {
    // The caller must build the body in full; this presenter adds nothing to it.
    mSubscription = mVisitMoveInteractorImpl.visitMove(this, body);
  }

  @Override
  public void success(VisitMoveEntity t) {
    super.success(t);
    mView.visitMoveCompleted(t);
  }
}
