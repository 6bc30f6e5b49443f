/*
 * Posts an approve-task request body to the RetrofitManager service for HostType.APPROVE_TASK and
 * turns the reply into calls on the supplied RequestCallBack. The Subscription that comes back is
 * the caller's handle for cancelling delivery. A reply flagged successful goes to
 * callBack.success; any other reply or failure becomes an error message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ApproveTaskEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ApproveTaskInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class ApproveTaskInteractorImpl implements ApproveTaskInteractor<ApproveTaskEntity> {

  /**
   * No dependencies are needed, so injection only creates an empty instance.
   */
  @Inject
  public ApproveTaskInteractorImpl() {
  }

  @Override
  public Subscription getApproveTask(final RequestCallBack<ApproveTaskEntity> callBack,
      RequestBody body) {
    return RetrofitManager.getInstance(HostType.APPROVE_TASK)
        .getApproveTask(body)
        .compose(TransformUtils.<ApproveTaskEntity>defaultSchedulers())
        .subscribe(new Observer<ApproveTaskEntity>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // Network or parsing failures end the stream here, and only the throwable's message
            // text reaches the callback.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(ApproveTaskEntity approveTaskEntity) {
            // A reply that arrives but is not flagged successful is still reported to the caller
            // as an error.
            if (approveTaskEntity.isSuccess()) {
              callBack.success(approveTaskEntity);
            } else {
              ArrayList<TenantError> tenantErrors = approveTaskEntity.getErrors();
              // If the list holds two errors, only the message and code at index 0 are passed on.
              // A null or empty list falls back to the request_failed string with no code.
              if (tenantErrors != null && tenantErrors.size() > 0) {
                callBack.onError(tenantErrors.get(0).getMessage(), tenantErrors.get(0).getCode());
              } else {
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
