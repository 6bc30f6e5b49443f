/*
 * Deletes a file through one of two server endpoints and reports the result through a
 * RequestCallBack. fileDelete uses isTemp to pick the RetrofitManager client and call:
 * HostType.FILE_DELETE with fileDelete, or HostType.FILE_TEMP_DELETE with fileTempDelete. Both
 * branches send the same RequestBody, compose the TransformUtils transformer and subscribe an
 * identical Observer. Success and error handling therefore do not depend on the branch, and any
 * change to that handling has to be made in both.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FileDeleteEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FileDeleteInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class FileDeleteInteractorImpl implements FileDeleteInteractor<FileDeleteEntity> {

  @Inject
  public FileDeleteInteractorImpl() {
  }

  @Override
  public Subscription fileDelete(final RequestCallBack<FileDeleteEntity> callBack, RequestBody body,
      boolean isTemp) {
    // Example: with isTemp false the body goes to the FILE_DELETE endpoint; with isTemp true it
    // goes to FILE_TEMP_DELETE instead.
    if (!isTemp) {
      return RetrofitManager.getInstance(HostType.FILE_DELETE)
          .fileDelete(body)
          .compose(TransformUtils.defaultSchedulers())
          .subscribe(new Observer<FileDeleteEntity>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
              callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(FileDeleteEntity fileDeleteEntity) {
              if (fileDeleteEntity.isSuccess()) {
                callBack.success(fileDeleteEntity);
              } else {
                ArrayList<TenantError> errors = fileDeleteEntity.getErrors();
                if (errors != null && errors.size() > 0) {
                  // Only the first TenantError's message and code are reported; any later errors
                  // are dropped.
                  callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                } else {
                  // On a failure with a null or empty error list, the localized request_failed
                  // text is sent without a code.
                  callBack.onError(Application.getInstances().getString(R.string.request_failed));
                }
              }
            }
          });
    } else {
      // Temporary-file branch; the response type is still FileDeleteEntity, and it is checked the
      // same way as above.
      return RetrofitManager.getInstance(HostType.FILE_TEMP_DELETE)
          .fileTempDelete(body)
          .compose(TransformUtils.defaultSchedulers())
          .subscribe(new Observer<FileDeleteEntity>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
              callBack.onError(e.getMessage());
            }

            @Override
            public void onNext(FileDeleteEntity fileDeleteEntity) {
              if (fileDeleteEntity.isSuccess()) {
                callBack.success(fileDeleteEntity);
              } else {
                ArrayList<TenantError> errors = fileDeleteEntity.getErrors();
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
}
