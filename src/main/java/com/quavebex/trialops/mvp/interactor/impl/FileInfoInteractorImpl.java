/*
 * Loads information for one file id and delivers it to a RequestCallBack. getFileInfo requests it
 * through the client for HostType.FILE_INFO, composes the TransformUtils transformer and
 * subscribes. onNext sends a successful entity to success() and otherwise reports the first server
 * error, or the request_failed string when none are listed. The returned Subscription lets the
 * caller cancel the request.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FileInfoEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FileInfoInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FileInfoInteractorImpl implements FileInfoInteractor<FileInfoEntity> {
  @Inject
  public FileInfoInteractorImpl() {
  }

  @Override
  public Subscription getFileInfo(final RequestCallBack<FileInfoEntity> callBack, String fileId) {
    return RetrofitManager.getInstance(HostType.FILE_INFO)
        .getFileInfo(fileId)
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<FileInfoEntity>() {
          // Completion needs no action.
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            // Stream errors are reported by message only; a Throwable without a message gives null
            // here.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(FileInfoEntity infoEntity) {
            if (infoEntity.isSuccess()) {
              callBack.success(infoEntity);
            } else {
              ArrayList<TenantError> errors = infoEntity.getErrors();
              // A null list and an empty list both skip to the fallback.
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
