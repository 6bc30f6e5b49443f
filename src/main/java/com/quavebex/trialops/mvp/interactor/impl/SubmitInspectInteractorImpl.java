/*
 * Sends the given request body to the submit-inspect endpoint and turns the reply into callback
 * calls. A reply flagged successful goes to success. A failed reply goes to onError with its first
 * error's message and code, or with a localized fallback text when it lists no errors. Transport
 * failures also reach onError, carrying only the throwable's message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.SubmitInspectInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

/**
 * 提交考察结论
 */

public class SubmitInspectInteractorImpl implements SubmitInspectInteractor<BaseErrorEntity> {
    /**
     * Takes no dependencies, so injection can build it with this empty constructor.
     */
    @Inject
    public SubmitInspectInteractorImpl() {
    }

    @Override
    public Subscription submitInspect(final RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody) {
        // The host type picks which service instance is asked; subscribe at the end hands each
        // reply to the observer below.
        Subscription subscription = RetrofitManager.getInstance(HostType.SUBMIT_INSPECT)
                .submitInspect(requestBody)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network or parsing failures land here; getMessage may return null, and that
                    // null is passed on as is.
                    @Override
                    public void onError(Throwable throwable) {
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            callBack.success(baseEntity);
                        } else {
                            // Only the first entry is reported: with errors [A, B], the callback
                            // gets A's message and code, and B is dropped.
                            ArrayList<TenantError> error = baseEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                callBack.onError(baseEntity.getErrors().get(0).getMessage(), baseEntity.getErrors().get(0).getCode());
                            } else {
                                // Reached for a null or empty error list, so the caller still
                                // learns the request failed.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // Returned so the caller can unsubscribe and stop further callbacks, for example when its
        // view goes away.
        return subscription;
    }
}
