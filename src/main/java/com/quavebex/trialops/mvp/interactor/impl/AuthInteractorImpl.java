/*
 * Posts an auth request body to the HostType.AUTH service and passes the raw ResponseBody unparsed
 * to the callback. There is no success flag to test, so every emitted body counts as success, and
 * only stream failures reach onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.interactor.AuthInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observer;
import rx.Subscription;

public class AuthInteractorImpl implements AuthInteractor<ResponseBody> {

  /**
   * Stateless, so injection only creates an empty instance.
   */
  @Inject
  public AuthInteractorImpl() {
  }

  @Override
  public Subscription getAuth(final RequestCallBack<ResponseBody> callBack, RequestBody body) {
    return RetrofitManager.getInstance(HostType.AUTH)
        .getAuth(body)
        .compose(TransformUtils.<ResponseBody>defaultSchedulers())
        .subscribe(new Observer<ResponseBody>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // Only the message of the failure is handed on.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(ResponseBody responseBody) {
            // The body is delivered unread, so the callback decides how to consume it.
            callBack.success(responseBody);
          }
        });
  }
}
