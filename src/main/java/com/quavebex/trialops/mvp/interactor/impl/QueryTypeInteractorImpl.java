/*
 * Fetches QuestionTypeEntity data for a project and reports it to a RequestCallBack. projectId and
 * the isEndTime flag are forwarded as given to getQueryType on the RetrofitManager instance for
 * HostType.QUESTION_TYPE. The reply passes through the shared scheduler transformer, and the
 * anonymous Observer turns it into a success or error callback.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.QuestionTypeEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.QueryTypeInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class QueryTypeInteractorImpl
    implements QueryTypeInteractor<QuestionTypeEntity> {
    @Inject
    public QueryTypeInteractorImpl() {
        
    }
  /**
   * isEndTime is not interpreted here; only the service call that receives it gives it meaning.
   */
  @Override
  public Subscription getQueryType(final RequestCallBack<QuestionTypeEntity> requestCallBack, String projectId,
      boolean isEndTime) {
      return RetrofitManager.getInstance(HostType.QUESTION_TYPE).getQueryType(projectId, isEndTime).compose(TransformUtils.<QuestionTypeEntity>defaultSchedulers())
              .subscribe(new Observer<QuestionTypeEntity>() {
                  @Override public void onCompleted() {

                  }

                  // Errors raised by the request itself are reported as message text only.
                  @Override public void onError(Throwable e) {
                      requestCallBack.onError(e.getMessage());
                  }

                  @Override public void onNext(QuestionTypeEntity queryAdvEntity) {
                      // Failure replies surface the first TenantError with its code, so errors [X,
                      // Y] reports X; null or empty errors produce the request_failed string.
                      if (queryAdvEntity.isSuccess()) {
                          requestCallBack.success(queryAdvEntity);
                      } else {
                          ArrayList<TenantError> errors = queryAdvEntity.getErrors();
                          if (errors != null && errors.size() > 0) {
                              requestCallBack
                                      .onError(errors.get(0).getMessage(), errors.get(0).getCode());
                          } else {
                              requestCallBack.onError(Application.getInstances().
                                      getString(R.string.request_failed));
                          }
                      }
                  }
              });
  }
}
