/*
 * Fetches the properties of one file by id and passes them to a RequestCallBack as an
 * EtmfFilePropertyEntity. getFileProperty sends the request through the client for
 * HostType.ETMF_FILE_PROPERTY, composes the TransformUtils transformer and subscribes. The
 * Observer's onNext checks isSuccess() and routes either the entity or its first error to the
 * callback. The returned Subscription lets the caller unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.EtmfFilePropertyEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FilePropertyInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FilePropertyInteractorImpl implements
    FilePropertyInteractor<EtmfFilePropertyEntity> {

  @Inject
  public FilePropertyInteractorImpl() {
  }

  @Override
  public Subscription getFileProperty(final RequestCallBack<EtmfFilePropertyEntity> callBack,
      String fileId) {
    return RetrofitManager.getInstance(HostType.ETMF_FILE_PROPERTY)
        .getFileProperty(fileId)
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<EtmfFilePropertyEntity>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            // Errors from the request stream reach the callback as a message with no code.
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(EtmfFilePropertyEntity etmfFilePropertyEntity) {
            if (etmfFilePropertyEntity.isSuccess()) {
              callBack.success(etmfFilePropertyEntity);
            } else {
              ArrayList<TenantError> errors = etmfFilePropertyEntity.getErrors();
              if (errors != null && errors.size() > 0) {
                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                // Reached when the response fails yet lists no errors; the message comes from the
                // app's resources.
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
