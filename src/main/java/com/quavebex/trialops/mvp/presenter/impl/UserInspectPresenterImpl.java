/*
 * Fetches user inspection data and forwards it to an InspectView. getUserInspect passes this
 * presenter, a method name and the user token to the interactor and keeps the returned
 * subscription. success applies the base handling first, then calls getInspectCompleted with the
 * InspectEntity. The constructor sets reqType to HostType.USER_INSPECT.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.interactor.UserInspectInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UserInspectInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.InspectView;

import javax.inject.Inject;

public class UserInspectPresenterImpl
    extends BasePresenterImpl<InspectView, InspectEntity> {
  private UserInspectInteractor mUserInspectInteractorImpl;

  @Inject
  public UserInspectPresenterImpl(UserInspectInteractorImpl mUserInspectInteractorImpl) {
    this.mUserInspectInteractorImpl = mUserInspectInteractorImpl;
    this.reqType = HostType.USER_INSPECT;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 获取用户检查信息
   */
  public void getUserInspect(String methodName,String userToken) {
    // Any subscription stored by an earlier call is overwritten here.
    mSubscription = mUserInspectInteractorImpl.getUserInspect(
        this, methodName, userToken);
  }

  @Override
  public void success(InspectEntity t) {
    super.success(t);
    mView.getInspectCompleted(t);
  }
}
