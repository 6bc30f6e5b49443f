/*
 * Loads user information for the view. getUserInfo passes this presenter, a method name and the
 * user token to the interactor and stores the returned subscription. success runs the base
 * handling, then calls getUserInfoCompleted with the UserInfoEntity. reqType is fixed to
 * HostType.GET_USER_INFO when the presenter is built.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.interactor.UserInfoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UserInfoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.UserInfoView;

import javax.inject.Inject;

public class UserInfoPresenterImpl
    extends BasePresenterImpl<UserInfoView, UserInfoEntity> {
  private UserInfoInteractor mUserInfoInteractorImpl;

  @Inject
  public UserInfoPresenterImpl(UserInfoInteractorImpl mUserInfoInteractorImpl) {
    this.mUserInfoInteractorImpl = mUserInfoInteractorImpl;
    this.reqType = HostType.GET_USER_INFO;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 获取用户信息
   */
  public void getUserInfo(String methodName, String userToken) {
    mSubscription = mUserInfoInteractorImpl.getUserInfo(
        this, methodName, userToken);
  }

  @Override
  public void success(UserInfoEntity t) {
    // Because of this order, the base class sees the entity before the view does.
    super.success(t);
    mView.getUserInfoCompleted(t);
  }
}
