/*
 * Looks up the project and site for a file id and reports them through a RequestCallBack.
 * getFileProjectAndSite calls fileProjectAndSite on the RetrofitManager client for
 * HostType.FOLDER_PROJECT_SITE and composes the TransformUtils transformer. It subscribes an
 * Observer that turns the response into either success() or an error callback. The caller owns the
 * returned Subscription.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FileProjectAndSiteEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FileProjectAndSiteInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FileProjectAndSiteInteractorImpl implements
    FileProjectAndSiteInteractor<FileProjectAndSiteEntity> {

  @Inject
  public FileProjectAndSiteInteractorImpl() {
  }

  @Override
  public Subscription getFileProjectAndSite(final RequestCallBack<FileProjectAndSiteEntity> callBack,
      String fileId) {
    return RetrofitManager.getInstance(HostType.FOLDER_PROJECT_SITE)
        .fileProjectAndSite(fileId)
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<FileProjectAndSiteEntity>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            // Errors raised by the request stream carry no server code, so only the message is
            // passed on.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(FileProjectAndSiteEntity fileProjectAndSiteEntity) {
            if (fileProjectAndSiteEntity.isSuccess()) {
              callBack.success(fileProjectAndSiteEntity);
            } else {
              ArrayList<TenantError> errors = fileProjectAndSiteEntity.getErrors();
              // A failed response with errors, e.g. a list of three, reports only the first one's
              // message and code; with none, the request_failed string is used.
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
