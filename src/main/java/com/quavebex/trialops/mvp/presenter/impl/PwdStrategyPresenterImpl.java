/*
 * Presenter that asks the password-strategy interactor for the strategy tied to a login ID and
 * passes the resulting entity to its view. It hands itself to the interactor as the callback, so
 * the reply arrives through success. That method runs the inherited handling and then notifies the
 * view.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.PwdStrategyEntity;
import com.quavebex.trialops.mvp.interactor.PwdStrategyInteractor;
import com.quavebex.trialops.mvp.interactor.impl.PwdStrategyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.PwdStrategyView;

import javax.inject.Inject;

public class PwdStrategyPresenterImpl extends BasePresenterImpl<PwdStrategyView, PwdStrategyEntity> {

  private PwdStrategyInteractor mPwdStrategyInteractorImpl;

  private boolean isIgnoreToken;

  @Inject
  public PwdStrategyPresenterImpl(PwdStrategyInteractorImpl pwdStrategyInteractorImpl) {
    mPwdStrategyInteractorImpl = pwdStrategyInteractorImpl;
    // The request-type tag is fixed to the password-strategy host type in the constructor.
    reqType = HostType.PWD_STRATE;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void getPwdStrategy(String loginID) {
    // The login ID is passed through unchanged, and the subscription is stored in the inherited
    // field.
    mSubscription = mPwdStrategyInteractorImpl.getPwdStrategy(this, loginID);
  }

  @Override
  public void success(PwdStrategyEntity pwdStrategyEntity) {
    super.success(pwdStrategyEntity);
    mView.getPwdStrategyCompleted(pwdStrategyEntity);
  }
}
