/*
 * Sends a password change for one user id and reports the outcome through a RequestCallBack.
 * modifyPassword gets the MODIFY_PASSWORD client from RetrofitManager and applies the
 * TransformUtils.defaultSchedulers() transformer. It then subscribes an observer that sorts each
 * response into success or error, and returns the Subscription so the caller can unsubscribe and
 * stop further callbacks.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.ModifyPasswordEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.ModifyPasswordInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * ModifyPW 模型层(Interactor接口的实现)
 */
public class MofifyPasswordInteractorImpl implements ModifyPasswordInteractor<ModifyPasswordEntity> {

    /**
     * Holds no fields, so Dagger can build it with no arguments and one instance can serve
     * repeated calls.
     */
    @Inject
    public MofifyPasswordInteractorImpl() {
    }

    @Override
    public Subscription modifyPassword(final RequestCallBack<ModifyPasswordEntity> callBack, String userId, RequestBody body) {
        return RetrofitManager.getInstance(HostType.MODIFY_PASSWORD)
                .modifyPassword(userId, body)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new Observer<ModifyPasswordEntity>() {
                    // Nothing happens here, because onNext and onError report the outcome; a
                    // stream that completes without emitting never calls the callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request stream land here, and only the exception message
                        // is forwarded, which Throwable.getMessage() may return as null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(ModifyPasswordEntity entity) {
                        // A response can arrive yet still report failure, so isSuccess() picks the
                        // callback path.
                        if (entity.isSuccess()) {
                            callBack.success(entity);
                        } else {
                            ArrayList<TenantError> errors = entity.getErrors();
                            if (errors != null && errors.size() > 0) {
                                // Only the first server error is reported: for errors [A, B] the
                                // caller gets A's message and code, and B is dropped.
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A null or empty error list falls back to the localized
                                // request_failed text through the one-argument onError, with no
                                // code.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
