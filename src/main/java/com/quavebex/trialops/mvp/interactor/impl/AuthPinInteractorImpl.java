/*
 * Posts a PIN request body to the HostType.AUTH_PIN service and forwards the resulting
 * BaseErrorEntity to the callback. Unlike the interactors that check isSuccess, this one does not
 * inspect the entity, so any error content it carries is left for the callback to read. Stream
 * failures arrive as a message through onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.interactor.AuthPinInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class AuthPinInteractorImpl implements AuthPinInteractor<BaseErrorEntity> {

  /**
   * No state is held, so any instance behaves the same.
   */
  @Inject
  public AuthPinInteractorImpl() {
  }

  @Override
  public Subscription authPin(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
    return RetrofitManager.getInstance(HostType.AUTH_PIN)
        .authPin(body)
        .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
        .subscribe(new Observer<BaseErrorEntity>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // A thrown failure ends the stream, and only its message text is passed on.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BaseErrorEntity baseErrorEntity) {
            // Every emitted entity goes to success, whether or not it carries errors.
            callBack.success(baseErrorEntity);
          }
        });
  }
}
