/*
 * Posts a password-check request body to the HostType.CHECK_PWD service and passes the
 * BaseErrorEntity reply straight to the callback. The entity is not checked here, so any error it
 * carries must be read by the callback. Only stream failures go to onError, as a message string.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.CheckPswdInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class CheckPswdInteractorImpl implements CheckPswdInteractor<BaseErrorEntity> {

  /**
   * No state or dependencies, so every instance is equivalent.
   */
  @Inject
  public CheckPswdInteractorImpl() {
  }

  @Override
  public Subscription checkPswd(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
    return RetrofitManager.getInstance(HostType.CHECK_PWD)
        .checkPswd(body)
        .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
        .subscribe(new Observer<BaseErrorEntity>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // A thrown failure ends the stream, and only its message text is forwarded.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BaseErrorEntity baseErrorEntity) {
            // Each emitted entity is treated as success, even one that describes an error.
            callBack.success(baseErrorEntity);
          }
        });
  }
}
