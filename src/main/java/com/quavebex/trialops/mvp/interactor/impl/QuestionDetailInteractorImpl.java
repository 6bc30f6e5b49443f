/*
 * Fetches the detail of one question and returns it through a RequestCallBack. getQuestionDetail
 * sends qusId together with a map of URL parameters to the RetrofitManager instance for
 * HostType.QUESTION_DETAIL and applies the shared scheduler transformer. An anonymous Observer
 * then maps the reply onto success or onError.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.QuestionDetailEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.QuestionDetailInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class QuestionDetailInteractorImpl
    implements QuestionDetailInteractor<QuestionDetailEntity> {

  @Inject
  public QuestionDetailInteractorImpl() {

  }

  /**
   * qusId and urlParams are forwarded without being read or validated here.
   */
  @Override
  public Subscription getQuestionDetail(final RequestCallBack<QuestionDetailEntity> requestCallBack,
      String qusId, HashMap<String, Object> urlParams) {
    return RetrofitManager.getInstance(HostType.QUESTION_DETAIL)
        .getQuestionDetail(qusId, urlParams)
        .compose(TransformUtils.<QuestionDetailEntity>defaultSchedulers())
        .subscribe(new Observer<QuestionDetailEntity>() {
          @Override
          public void onCompleted() {

          }

          // Request failures report only the exception message, which may be null.
          @Override
          public void onError(Throwable e) {
            requestCallBack.onError(e.getMessage());
          }

          @Override
          public void onNext(QuestionDetailEntity queryAdvEntity) {
            // A reply marked unsuccessful reports the first TenantError's message and code. The
            // rest of the list is ignored, and a null or empty list yields request_failed.
            if (queryAdvEntity.isSuccess()) {
              requestCallBack.success(queryAdvEntity);
            } else {
              ArrayList<TenantError> errors = queryAdvEntity.getErrors();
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
