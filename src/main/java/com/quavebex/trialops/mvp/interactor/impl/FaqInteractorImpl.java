/*
 * Sends a FAQ request body to the server and reports the outcome through a RequestCallBack.
 * sendFaq posts the body via the client for HostType.SAVE_FAQ, composes the TransformUtils
 * transformer and subscribes. The response comes back as a BaseErrorEntity, whose success flag and
 * error list are what onNext inspects.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FaqInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class FaqInteractorImpl implements FaqInteractor<BaseErrorEntity> {

  @Inject
  public FaqInteractorImpl() {
  }

  @Override
  public Subscription sendFaq(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
    return RetrofitManager.getInstance(HostType.SAVE_FAQ)
        .sendFaq(body)
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<BaseErrorEntity>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BaseErrorEntity errorEntity) {
            if (errorEntity.isSuccess()) {
              callBack.success(errorEntity);
            } else {
              ArrayList<TenantError> errors = errorEntity.getErrors();
              if (errors != null && errors.size() > 0) {
                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                // A failure with a null or empty error list falls back to the localized
                // request_failed string, using the single-argument onError without a code.
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
