/*
 * Sends a habit update built by the caller as a RequestBody and reports the server's verdict
 * through a RequestCallBack. The body goes unchanged to RetrofitManager's putHabit for
 * HostType.PUT_HABIT, and the result is typed as the generic BaseErrorEntity. The anonymous
 * Observer routes it to success or onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PutHabitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class PutHabitInteractorImpl
    implements PutHabitInteractor<BaseErrorEntity> {

  @Inject
  public PutHabitInteractorImpl() {

  }

  /**
   * The caller is responsible for building requestBody; nothing here checks or changes it.
   */
  @Override
  public Subscription putHabit(final RequestCallBack<BaseErrorEntity> requestCallBack,
      RequestBody requestBody) {
    return RetrofitManager
        .getInstance(HostType.PUT_HABIT)
        .putHabit(requestBody)
        .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
        .subscribe(new Observer<BaseErrorEntity>() {

          @Override
          public void onCompleted() {

          }

          // Request-level failures forward only the exception message, which may be null.
          @Override
          public void onError(Throwable e) {
            requestCallBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BaseErrorEntity projectEntity) {
            // Success passes the whole entity back. Otherwise the first TenantError supplies
            // message and code, or the request_failed string is used when the list is null or
            // empty.
            if (projectEntity.isSuccess()) {
              requestCallBack.success(projectEntity);
            } else {
              ArrayList<TenantError> errors = projectEntity.getErrors();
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
