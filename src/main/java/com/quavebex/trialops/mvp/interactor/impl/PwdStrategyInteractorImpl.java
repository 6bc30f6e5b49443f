/*
 * Looks up the password strategy for a phone value and passes the result to a RequestCallBack.
 * getPwdStrategy forwards phone to the RetrofitManager instance for HostType.PWD_STRATE and
 * composes the shared scheduler transformer. It then subscribes an Observer whose three methods
 * split the outcome into completion, failure and reply.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.PwdStrategyEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PwdStrategyInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class PwdStrategyInteractorImpl
    implements PwdStrategyInteractor<PwdStrategyEntity> {
/**
 * Empty injectable constructor; no fields are kept between calls.
 */
@Inject
    public PwdStrategyInteractorImpl() {
        
    }
  /**
   * phone is handed on as given, with no check for null or format here.
   */
  @Override
  public Subscription getPwdStrategy(final RequestCallBack<PwdStrategyEntity> requestCallBack, String phone) {
      return RetrofitManager.getInstance(HostType.PWD_STRATE).getPwdStrategy(phone).compose(TransformUtils.<PwdStrategyEntity>defaultSchedulers())
              .subscribe(new Observer<PwdStrategyEntity>() {
                  @Override public void onCompleted() {

                  }

                  // Transport failures are reported by message only, without a code.
                  @Override public void onError(Throwable e) {
                      requestCallBack.onError(e.getMessage());
                  }

                  @Override public void onNext(PwdStrategyEntity pwdStrategyEntity) {
                      // Failed replies report only the first TenantError: for an error list of
                      // size three, indexes 1 and 2 never reach the caller, and an empty or null
                      // list maps to request_failed.
                      if (pwdStrategyEntity.isSuccess()) {
                          requestCallBack.success(pwdStrategyEntity);
                      } else {
                          ArrayList<TenantError> errors = pwdStrategyEntity.getErrors();
                          if (errors != null && errors.size() > 0) {
                              requestCallBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                          } else {
                              requestCallBack.onError(
                                      Application.getInstances().getString(R.string.request_failed));
                          }

                      }
                  }
              });
  }
}
