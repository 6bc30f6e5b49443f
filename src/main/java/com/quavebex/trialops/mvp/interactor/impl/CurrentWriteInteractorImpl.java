/*
 * Requests the current writer for a project and mapping from the CURRENT_WRITE host and delivers
 * the result through a RequestCallBack. The RetrofitManager for that host builds the
 * getCurrentWrite observable, which passes through the shared scheduler transformer. An observer
 * then interprets the response. The returned Subscription lets the caller cancel before callbacks
 * arrive.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.CurrentWriteEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.CurrentWriteInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 请求当前填写人
 */
public class CurrentWriteInteractorImpl implements CurrentWriteInteractor<CurrentWriteEntity> {

    @Inject
    public CurrentWriteInteractorImpl() {

    }

    /**
     * projectId and mappingId are passed to getCurrentWrite in that order. Subscribing at the end
     * of the chain triggers the request.
     */
    @Override
    public Subscription getCurrentWrite(final RequestCallBack<CurrentWriteEntity> callBack, String projectId, String mappingId) {
        return RetrofitManager.getInstance(HostType.CURRENT_WRITE)
                .getCurrentWrite(projectId, mappingId)
                .compose(TransformUtils.<CurrentWriteEntity>defaultSchedulers())
                .subscribe(new Observer<CurrentWriteEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures forward just the throwable's message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(CurrentWriteEntity msg) {
                        if (msg.isSuccess()) {
                            callBack.success(msg);
                        } else {
                            // A response with isSuccess false reports only its first error, with
                            // message and code, so [A, B] reports A.
                            ArrayList<TenantError> errors = msg.getErrors();
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // If the server sends no errors, as a null or empty list, the
                                // localized request-failed text is used.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }

}
