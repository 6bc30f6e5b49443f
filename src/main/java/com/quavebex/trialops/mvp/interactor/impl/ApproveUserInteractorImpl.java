/*
 * Queries approved users from the HostType.APPROVE_USER service using four string parameters:
 * page, protocol, site and startDate, passed in that order. The reply is delivered to a
 * RequestCallBack and the Subscription is returned for cancellation. Successful entities go to
 * success, and every other outcome is reported through one of the two onError forms.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ApproveUserEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ApproveUserInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class ApproveUserInteractorImpl implements ApproveUserInteractor<ApproveUserEntity> {

  /**
   * The constructor has no arguments or state, so each injected instance is interchangeable.
   */
  @Inject
  public ApproveUserInteractorImpl() {
  }

  @Override
  public Subscription getApproveUser(final RequestCallBack<ApproveUserEntity> callBack,
      String page, String protocol, String site, String startDate) {
    return RetrofitManager.getInstance(HostType.APPROVE_USER)
        .getApproveUsers(page, protocol, site, startDate)
        .compose(TransformUtils.<ApproveUserEntity>defaultSchedulers())
        .subscribe(new Observer<ApproveUserEntity>() {
          // Completion needs no handling because results already arrive through onNext and
          // failures through onError.
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A thrown failure ends the stream, so no onNext follows it. Only the message string
            // is forwarded.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(ApproveUserEntity approveUserEntity) {
            if (approveUserEntity.isSuccess()) {
              callBack.success(approveUserEntity);
            } else {
              ArrayList<TenantError> tenantErrors = approveUserEntity.getErrors();
              // The first server error supplies both message and code. An absent or empty error
              // list uses the localized request_failed text from the Application instance instead.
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
