/*
 * Fetches the completed-file list and forwards it to a RequestCallBack. getFileCompleted takes no
 * request parameters: the request goes through the RetrofitManager client for
 * HostType.FILE_COMPLETED_LIST and passes the TransformUtils transformer. An anonymous Observer
 * maps the one response to success or to an error callback. Callers keep the returned Subscription
 * to unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FileCompletedEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FileCompletedInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FileCompletedInteractorImpl implements FileCompletedInteractor<FileCompletedEntity> {

  @Inject
  public FileCompletedInteractorImpl() {
  }


  @Override
  public Subscription getFileCompleted(final RequestCallBack<FileCompletedEntity> callBack) {
    return RetrofitManager.getInstance(HostType.FILE_COMPLETED_LIST)
        .fileCompleted()
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<FileCompletedEntity>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            // Any error emitted by the request stream lands here and is reported by its message
            // alone, with no code.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(FileCompletedEntity fileCompletedEntity) {
            // isSuccess() decides the branch; a successful entity is passed to the callback
            // unchanged.
            if (fileCompletedEntity.isSuccess()) {
              callBack.success(fileCompletedEntity);
            } else {
              ArrayList<TenantError> errors = fileCompletedEntity.getErrors();
              if (errors != null && errors.size() > 0) {
                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
