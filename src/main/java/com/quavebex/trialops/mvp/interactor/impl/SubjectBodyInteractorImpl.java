/*
 * Fetches subject field values by passing a caller-built RequestBody to getSubjectValue on the
 * client chosen by HostType.SUBJECT_VALUE. The observable goes through
 * TransformUtils.defaultSchedulers and is subscribed with an Observer that reads the
 * SubjectValueEntity reply. That reply goes either to callback.success or to callback.onError. The
 * error report uses the first server error, or a generic string when none is listed, and transport
 * failures use the exception message. The class keeps no state between calls, and the returned
 * Subscription lets the caller cancel delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.SubjectValueEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SubjectValueInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 获取受试者字段值接口实现类
 */

public class SubjectBodyInteractorImpl implements SubjectValueInteractor<SubjectValueEntity> {

    /**
     * Empty injectable constructor; nothing is stored on the instance.
     */
    @Inject
    public SubjectBodyInteractorImpl() {

    }

    /**
     * 获取受试者字段值
     *
     * @param callback
     * @param body
     * @return
     */
    @Override
    public Subscription getSubjectValue(final RequestCallBack<SubjectValueEntity> callback,
                                        RequestBody body) {
        // The body is forwarded without checks, so the caller must supply the exact request
        // content.
        return RetrofitManager.getInstance(HostType.SUBJECT_VALUE).getSubjectValue(body)
                .compose(TransformUtils.<SubjectValueEntity>defaultSchedulers())
                .subscribe(new Observer<SubjectValueEntity>() {

                    // Completion triggers no callback; only onNext and onError report results.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can return null, so the callback may receive a null message.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(SubjectValueEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // A failed reply reports only its first listed error; for two errors,
                            // the message and code of the first are sent and the rest are ignored.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // With no listed errors, null or empty, the generic request_failed
                                // resource string is reported without a code.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
