/*
 * Submits a single value by passing a caller-built RequestBody unchanged to singleValue on the
 * client chosen by HostType.SAVE_SINGLE_VALUE. The call goes through
 * TransformUtils.defaultSchedulers and is then subscribed with an Observer. That Observer maps a
 * successful BaseErrorEntity to callback.success, and a failed one to an error message and code.
 * Transport or parsing failures go to callback.onError with the exception message. No state is
 * kept between calls, and the returned Subscription belongs to the caller.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SingleValueInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 单值提交接口实现
 */

public class SingleValueInteractorImpl implements SingleValueInteractor<BaseErrorEntity> {

    /**
     * Injectable no-argument constructor; the class has no fields to set up.
     */
    @Inject
    public SingleValueInteractorImpl() {

    }

    /**
     * 提交单值
     *
     * @param callback
     * @param body
     * @return
     */
    @Override
    public Subscription singleValue(final RequestCallBack<BaseErrorEntity> callback,
                                    RequestBody body) {
        // The body is neither checked nor changed here, so its content and media type are entirely
        // up to the caller.
        return RetrofitManager.getInstance(HostType.SAVE_SINGLE_VALUE).singleValue(body)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {

                    // Completion is ignored; every report to the callback comes from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message passed on may be null, because Throwable.getMessage is not
                        // guaranteed to return text.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        if (entity.isSuccess()) {
                            callback.success(entity);
                        } else {
                            // If isSuccess is false, the server's error list decides the report:
                            // for a list with entries, only index 0 is used.
                            ArrayList<TenantError> list = entity.getErrors();
                            if (list != null && list.size() > 0) {
                                callback.onError(list.get(0).getMessage(), list.get(0).getCode());
                            } else {
                                // With a null or empty list, the localized request_failed resource
                                // string is sent instead, without a code.
                                callback.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
