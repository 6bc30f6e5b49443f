/*
 * Requests a file template by id and reports the outcome through a RequestCallBack.
 * getFileTemplate calls the client for HostType.FILE_TEMPLATE, composes the TransformUtils
 * transformer and subscribes. The response is read as a BaseErrorEntity, so onNext uses only its
 * success flag and error list, and it forwards the entity on success. The caller keeps the
 * returned Subscription to cancel the request.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FileTemplateInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FileTemplateInteractorImpl implements FileTemplateInteractor<BaseErrorEntity> {

  @Inject
  public FileTemplateInteractorImpl() {
  }

  @Override
  public Subscription getFileTemplate(final RequestCallBack<BaseErrorEntity> callBack,
      String templateId) {
    return RetrofitManager.getInstance(HostType.FILE_TEMPLATE)
        .getFileTemplate(templateId)
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<BaseErrorEntity>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            // Request-stream errors are reported by message alone; that message may be null.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(BaseErrorEntity baseErrorEntity) {
            if (baseErrorEntity.isSuccess()) {
              callBack.success(baseErrorEntity);
            } else {
              ArrayList<TenantError> errors = baseErrorEntity.getErrors();
              if (errors != null && errors.size() > 0) {
                // Only the first of several errors is reported; a null or empty list falls through
                // to the request_failed fallback.
                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
