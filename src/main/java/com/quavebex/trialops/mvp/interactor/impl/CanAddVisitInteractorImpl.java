/*
 * Asks the HostType.CAN_ADD_VISIT service whether a visit may be added, passing protocol, subject
 * and visit as strings in that order. The BoolEntity reply goes to a RequestCallBack, and the
 * Subscription is returned so the caller can cancel. Success depends on isSuccess, and other
 * outcomes are turned into a server error or a generic failure message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.BoolEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CanAddVisitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class CanAddVisitInteractorImpl implements CanAddVisitInteractor<BoolEntity> {

  /**
   * Stateless, so injection only builds an empty instance.
   */
  @Inject
  public CanAddVisitInteractorImpl() {
  }

  @Override
  public Subscription canAddVisit(final RequestCallBack<BoolEntity> callBack, String protocol,
      String subject, String visit) {
    return RetrofitManager.getInstance(HostType.CAN_ADD_VISIT)
        .canAddVisit(protocol, subject, visit)
        .compose(TransformUtils.<BoolEntity>defaultSchedulers())
        .subscribe(new Observer<BoolEntity>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Failures in the request or its parsing end the stream, and only the message reaches
            // the callback.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BoolEntity boolEntity) {
            // isSuccess only says whether the call itself succeeded. The yes-or-no answer stays
            // inside the entity for the callback to read.
            if (boolEntity.isSuccess()) {
              callBack.success(boolEntity);
            } else {
              ArrayList<TenantError> tenantErrors = boolEntity.getErrors();
              // The first error's message and code are sent when the list has entries. Otherwise
              // the request_failed string is used without a code.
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
