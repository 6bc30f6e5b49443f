/*
 * Posts a request body to the PADDING endpoint and reports the BaseErrorEntity reply through a
 * RequestCallBack. padding builds the call with RetrofitManager, applies
 * TransformUtils.defaultSchedulers(), and subscribes an observer that checks the reply's success
 * flag. The caller keeps the returned Subscription to cancel delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.PaddingInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * Padding 模型层(Interactor接口的实现)
 */
public class PaddingInteractorImpl implements PaddingInteractor<BaseErrorEntity> {

    /**
     * No fields exist, so Dagger constructs it without arguments.
     */
    @Inject
    public PaddingInteractorImpl() {
    }

    @Override
    public Subscription padding(final RequestCallBack<BaseErrorEntity> callBack, RequestBody body) {
        return RetrofitManager.getInstance(HostType.PADDING)
                .padding(body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    // Unused, because onNext already reports the result; a stream with no value
                    // never triggers the callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the stream are forwarded as their message alone, which may
                        // be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity entity) {
                        // The reply is a bare BaseErrorEntity, and its success flag is the only
                        // result checked.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Uses just the first error: with [A, B], A's message and code are
                                // sent and B is discarded.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list is reported as the generic
                                // request_failed text with no code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
