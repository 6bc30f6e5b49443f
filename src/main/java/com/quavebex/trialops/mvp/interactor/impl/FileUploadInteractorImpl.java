/*
 * Uploads a map of multipart parts and turns the server's reply into RequestCallBack calls.
 * fileUpload passes the map to updateFile on the RetrofitManager chosen by HostType.UPDATE_FILE.
 * It applies the TransformUtils scheduler transformer and subscribes an anonymous Observer. That
 * observer sends a successful entity to callBack.success. A reply flagged unsuccessful goes to
 * callBack.onError with the first server error, and a failed request goes to callBack.onError with
 * the exception text. Callers keep the returned Subscription so they can unsubscribe.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.FileUploadInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class FileUploadInteractorImpl implements FileUploadInteractor<FileUploadEntity> {

    @Inject
    public FileUploadInteractorImpl() {
    }

    /**
     * File upload
     *
     * @param callBack request callback
     * @return Subscription
     */
    @Override
    public Subscription fileUpload(final RequestCallBack<FileUploadEntity> callBack,
            Map<String, RequestBody> params) {
        return RetrofitManager.getInstance(HostType.UPDATE_FILE)
                .updateFile(params)
                .compose(TransformUtils.<FileUploadEntity>defaultSchedulers())
                .subscribe(new Observer<FileUploadEntity>() {
                    // Left empty because every result is already reported from onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage() can be null, so the callback may receive null
                        // text for a network or parsing failure.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(FileUploadEntity entity) {
                        // The HTTP call can succeed while the body still reports failure, so the
                        // body's own success flag decides the branch.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errorList = entity.getErrors();
                            // Only the first error's message and code are forwarded, and any later
                            // entries are ignored. A null or empty list falls through to the
                            // generic text.
                            if (errorList != null && errorList.size() > 0) {
                                callBack.onError(errorList.get(0).getMessage(),
                                        errorList.get(0).getCode());
                            } else {
                                // With no server detail to show, the localized request_failed
                                // string is sent through the single-argument onError.
                                Application application = Application.getInstances();
                                callBack.onError(application.getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
