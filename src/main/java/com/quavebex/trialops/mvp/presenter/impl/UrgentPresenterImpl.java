/*
 * Presenter for the urgent task list. getUrgentTask hands a caller-built okhttp RequestBody and
 * this presenter to the interactor and keeps the subscription it returns. success lets the base
 * class handle the UrgentTaskEntity before passing it to the view. The constructor sets reqType to
 * HostType.URGENT_TASK.
 */
package com.quavebex.trialops.mvp.presenter.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.interactor.UrgentTaskInteractor;
import com.quavebex.trialops.mvp.interactor.impl.UrgentTaskInteractorImpl;
import com.quavebex.trialops.mvp.presenter.base.BasePresenterImpl;
import com.quavebex.trialops.mvp.view.UrgentTaskView;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class UrgentPresenterImpl
    extends BasePresenterImpl<UrgentTaskView, UrgentTaskEntity> {
  private UrgentTaskInteractor mUrgentTaskInteractorImpl;

  @Inject
  public UrgentPresenterImpl(
      UrgentTaskInteractorImpl mUrgentTaskInteractorImpl) {
    this.mUrgentTaskInteractorImpl = mUrgentTaskInteractorImpl;
    this.reqType = HostType.URGENT_TASK;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * 获取紧急任务列表
   */
  public void getUrgentTask(RequestBody body) {
    // Assigning here replaces whatever subscription an earlier request left in mSubscription.
    mSubscription = mUrgentTaskInteractorImpl.getUrgentTask(this, body);
  }

  @Override
  public void success(UrgentTaskEntity t) {
    super.success(t);
    mView.getUrgentTask(t);
  }
}
