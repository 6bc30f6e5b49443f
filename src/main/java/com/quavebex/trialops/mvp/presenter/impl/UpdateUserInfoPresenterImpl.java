/*
 * Presenter that sends edited user details and passes the server's UpdateUserInfoEntity reply to
 * the view. updateUserInfo takes a UserInfoEntity.DataEntity rather than a prepared request body
 * and gives it to the interactor with this presenter as callback. success runs the base class step
 * and then calls updateUserInfoCompleted on UpdateUserInfoView.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.UpdateUserInfoEntity;
import com.quavebex.trialops.mvp.entity.UserInfoEntity;
import com.quavebex.trialops.mvp.interactor.UpdateUserInfoInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UpdateUserInfoInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.UpdateUserInfoView;

import javax.inject.Inject;

public class UpdateUserInfoPresenterImpl extends BasePresenterImpl<UpdateUserInfoView, UpdateUserInfoEntity> {

  private UpdateUserInfoInteractor mUpdateUserInfoInteractorImpl;

  private boolean isIgnoreToken;

  @Inject
  public UpdateUserInfoPresenterImpl(UpdateUserInfoInteractorImpl updateUserInfoInteractor) {
    mUpdateUserInfoInteractorImpl = updateUserInfoInteractor;
    // Marks this presenter with the UPDATE_USER_INFO host type in the base class field.
    reqType = HostType.UPDATE_USER_INFO;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  public void updateUserInfo(UserInfoEntity.DataEntity dataEntity) {
    // The data entity is handed to the interactor as is, so any conversion into a request happens
    // there; the returned subscription replaces the one stored in the base class.
    mSubscription = mUpdateUserInfoInteractorImpl.updateUserInfo(this, dataEntity);
  }

  @Override
  public void success(UpdateUserInfoEntity updateUserInfoEntity) {
    // Base success handling runs first, then the view gets the reply.
    super.success(updateUserInfoEntity);
    mView.updateUserInfoCompleted(updateUserInfoEntity);
  }
}
