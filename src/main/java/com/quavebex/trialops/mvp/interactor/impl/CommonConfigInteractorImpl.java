/*
 * Loads common configuration from the HostType.COMMON_CONFIG service with no parameters and
 * reports to a RequestCallBack. The returned Subscription lets the caller stop delivery. A reply
 * flagged successful is passed to success. Otherwise the first listed server error is reported
 * with its code, or the request_failed resource text when none is listed.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CommonConfigEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CommonConfigInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CommonConfigInteractorImpl implements CommonConfigInteractor<CommonConfigEntity> {

  /**
   * The constructor has no arguments, so injection needs nothing else.
   */
  @Inject
  public CommonConfigInteractorImpl() {
  }

  @Override
  public Subscription getCommonConfig(final RequestCallBack<CommonConfigEntity> callBack) {
    return RetrofitManager.getInstance(HostType.COMMON_CONFIG)
        .getCommonConfig()
        .compose(TransformUtils.<CommonConfigEntity>defaultSchedulers())
        .subscribe(new Observer<CommonConfigEntity>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Only the message of a thrown failure is passed on, and the stream stops after this
            // call.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(CommonConfigEntity commonConfigEntity) {
            // A reply that arrives but is not flagged successful still counts as a failure for the
            // caller.
            if (commonConfigEntity.isSuccess()) {
              callBack.success(commonConfigEntity);
            } else {
              ArrayList<TenantError> tenantErrors = commonConfigEntity.getErrors();
              // For example, errors holding three entries report only the first one's message and
              // code. A null or zero-length list takes the generic branch, which has no code.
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
