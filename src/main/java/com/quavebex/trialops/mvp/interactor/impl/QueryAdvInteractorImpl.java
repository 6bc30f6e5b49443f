/*
 * Runs the queryAdv request for a given project id and reports the outcome to a RequestCallBack.
 * projectId goes to the RetrofitManager instance for HostType.QUERY_ADV, and the reply passes
 * through the shared scheduler transformer. An anonymous Observer converts it into either success
 * or one of two onError forms.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.QueryAdvEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.QueryAdvInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class QueryAdvInteractorImpl implements QueryAdvInteractor<QueryAdvEntity> {
@Inject
    public QueryAdvInteractorImpl() {
        
    }
  /**
   * The caller must keep the returned Subscription if it wants to stop delivery before the reply
   * arrives.
   */
  @Override
  public Subscription queryAdv(final RequestCallBack<QueryAdvEntity> requestCallBack, String projectId) {
      return RetrofitManager.getInstance(HostType.QUERY_ADV).queryAdv(projectId).compose(TransformUtils.<QueryAdvEntity>defaultSchedulers())
              .subscribe(new Observer<QueryAdvEntity>() {
                  @Override public void onCompleted() {
                      
                  }

                  // The one-argument onError carries just the exception message; no error code
                  // exists on this path.
                  @Override public void onError(Throwable e) {
                    requestCallBack.onError(e.getMessage());
                  }

                  @Override public void onNext(QueryAdvEntity queryAdvEntity) {
                      // On success the entity is passed through. Otherwise errors.get(0) supplies
                      // message and code, and a null or empty list falls back to request_failed.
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
