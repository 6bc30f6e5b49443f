/*
 * Runs a folder search from a map of query values and reports the result through a
 * RequestCallBack. fileSearch hands the map to searchFolder on the client for
 * HostType.FOLDER_SEARCH and composes the TransformUtils transformer. It subscribes an Observer
 * that splits the response into success or error callbacks. The map is passed on as given, and the
 * Subscription is returned for cancelling.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FileSearchEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FileSearchInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class FileSearchInteractorImpl implements FileSearchInteractor<FileSearchEntity> {

  @Inject
  public FileSearchInteractorImpl() {
  }

  @Override
  public Subscription fileSearch(final RequestCallBack<FileSearchEntity> callBack,
      HashMap<String, Object> map) {
    return RetrofitManager.getInstance(HostType.FOLDER_SEARCH)
        .searchFolder(map)
        .compose(TransformUtils.defaultSchedulers())
        .subscribe(new Observer<FileSearchEntity>() {
          @Override
          public void onCompleted() { }

          @Override
          public void onError(Throwable e) {
            callBack.onError(e.getMessage());
          }

          @Override
          public void onNext(FileSearchEntity fileSearchEntity) {
            if (fileSearchEntity.isSuccess()) {
              callBack.success(fileSearchEntity);
            } else {
              ArrayList<TenantError> errors = fileSearchEntity.getErrors();
              if (errors != null && errors.size() > 0) {
                // A failed search with errors reports only the first error's message and code.
                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
              } else {
                // A failed search with a null or empty error list sends the request_failed string
                // without a code.
                callBack.onError(Application.getInstances().getString(R.string.request_failed));
              }
            }
          }
        });
  }
}
