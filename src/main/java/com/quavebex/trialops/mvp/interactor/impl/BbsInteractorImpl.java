/*
 * Posts a request body to the HostType.BBS_LIST service through bbsList and routes the BbsEntity
 * reply to a RequestCallBack. The Subscription is returned for cancellation. A successful reply
 * goes to success. A failed reply reports its first server error message and code, or a generic
 * request_failed message when the server listed none.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.BbsEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.BbsInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class BbsInteractorImpl implements BbsInteractor<BbsEntity> {

  /**
   * The constructor has no arguments or state.
   */
  @Inject
  public BbsInteractorImpl() {
  }

  @Override
  public Subscription getBbsList(final RequestCallBack<BbsEntity> callBack, RequestBody body) {
    return RetrofitManager.getInstance(HostType.BBS_LIST)
        .bbsList(body)
        .compose(TransformUtils.<BbsEntity>defaultSchedulers())
        .subscribe(new Observer<BbsEntity>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A thrown error terminates the stream, and only its message string is forwarded.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BbsEntity bbsEntity) {
            if (bbsEntity.isSuccess()) {
              callBack.success(bbsEntity);
            } else {
              ArrayList<TenantError> tenantErrors = bbsEntity.getErrors();
              // With errors present, index 0 alone supplies message and code. With a null or empty
              // list, the localized request_failed string is sent and no code accompanies it.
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
