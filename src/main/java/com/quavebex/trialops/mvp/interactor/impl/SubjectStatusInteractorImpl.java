/*
 * Fetches subject status from getSubjectStatus on the client chosen by HostType.SUBJECT_STATUS.
 * The request takes no arguments. The observable is composed with TransformUtils.defaultSchedulers
 * and subscribed with an Observer. That Observer sends a successful SubjectStatusEntity to
 * callback.success and a failed one to callback.onError with the first server error or a generic
 * message. Transport failures are forwarded with the exception message. There are no fields, so
 * calls never affect each other.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SubjectStatusEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SubjectStatusInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

/**
 * 获取受试者状态信息接口实现
 */

public class SubjectStatusInteractorImpl implements SubjectStatusInteractor<SubjectStatusEntity> {

    /**
     * Injectable no-argument constructor; nothing to initialize.
     */
    @Inject
    public SubjectStatusInteractorImpl() {

    }

    /**
     * Each call starts a separate request with no parameters, and the caller can unsubscribe from
     * the returned Subscription to stop delivery.
     */
    @Override
    public Subscription getSubjectStatus(final RequestCallBack<SubjectStatusEntity> callback) {
        return RetrofitManager.getInstance(HostType.SUBJECT_STATUS).getSubjectStatus()
                .compose(TransformUtils.<SubjectStatusEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectStatusEntity>() {

                    // Completion is ignored; the callback is reached only through onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage may be null, so the callback can receive a null message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubjectStatusEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // For a failed status reply, only the first error's message and code
                            // are passed on, even when the list holds more.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the generic
                                // request_failed string, with no code.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
