/*
 * Requests a Word document by fileId and passes the DownloadWordEntity reply to a RequestCallBack.
 * downloadWord subscribes an Observer to the RetrofitManager request for HostType.DOWNLOAD_WORD.
 * onNext routes a successful entity to success() and a failed one to onError. The Observer's own
 * onError handles failures that never produced an entity. The Subscription is returned so that the
 * caller can cancel.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.DownloadWordEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DownloadWordInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 下载Word
 */

public class DownloadWordInteractorImpl implements DownloadWordInteractor<DownloadWordEntity> {

    @Inject
    public DownloadWordInteractorImpl() {
    }

    @Override
    public Subscription downloadWord(final RequestCallBack<DownloadWordEntity> callBack, String fileId) {
        // A fresh request is made for every call, and the interactor keeps no state.
        return RetrofitManager.getInstance(HostType.DOWNLOAD_WORD)
                .downloadWord(fileId).compose(TransformUtils.<DownloadWordEntity>defaultSchedulers())
                .subscribe(new Observer<DownloadWordEntity>() {
                    // Left empty, since onNext or onError has already reported the outcome.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback receives only the exception message here, without a code.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(DownloadWordEntity downloadWordEntity) {
                        if(downloadWordEntity.isSuccess()){
                            callBack.success(downloadWordEntity);
                        } else {
                            // Only the first error is reported. For errors [A, B], A's message and
                            // code reach the callback. A null or empty list gives the
                            // request_failed text.
                            ArrayList<TenantError> errors = downloadWordEntity.getErrors();
                            if(errors != null && errors.size() > 0){
                                callBack.onError(errors.get(0).getMessage(),errors.get(0).getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
