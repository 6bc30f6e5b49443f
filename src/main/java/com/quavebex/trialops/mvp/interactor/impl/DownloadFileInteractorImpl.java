/*
 * Requests a file by fileId, studyId and an int fileType and delivers the resulting
 * DownloadFileEntity through a RequestCallBack. getDownloadFile subscribes an Observer to the
 * RetrofitManager request for HostType.DOWNLOAD_FILE. onNext sends the entity to success() when
 * isSuccess() holds, and otherwise sends an error message, with a code when the reply has one.
 * onError handles failures that produced no entity. The returned Subscription lets the caller stop
 * the callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.DownloadFileEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.DownloadFileInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 下载文件
 */

public class DownloadFileInteractorImpl implements DownloadFileInteractor<DownloadFileEntity> {

    @Inject
    public DownloadFileInteractorImpl() {
    }

    @Override
    public Subscription getDownloadFile(final RequestCallBack<DownloadFileEntity> callBack,
                                        String fileId, String studyId, int fileType) {
        // The three arguments are forwarded unchanged, fileType included, with no range check, and
        // each call makes a new request.
        return RetrofitManager.getInstance(HostType.DOWNLOAD_FILE)
                .downloadFile(fileId, studyId, fileType).compose(TransformUtils
                        .<DownloadFileEntity>defaultSchedulers())
                .subscribe(new Observer<DownloadFileEntity>() {
                    // Nothing is done on completion, because the result or error has already been
                    // delivered.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the exception message is passed on, so no error code is available
                        // on this path.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(DownloadFileEntity fileEntity) {
                        if (fileEntity.isSuccess()) {
                            callBack.success(fileEntity);
                        } else {
                            // A failed reply forwards only its first TenantError's message and
                            // code. With errors [A, B], B is dropped. When errors is null or has
                            // size 0, the request_failed string is used.
                            ArrayList<TenantError> errors = fileEntity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0)
                                        .getCode());
                            } else {
                                callBack.onError(Application.getInstances().getString(R.string
                                        .request_failed));
                            }
                        }

                    }
                });
    }
}
