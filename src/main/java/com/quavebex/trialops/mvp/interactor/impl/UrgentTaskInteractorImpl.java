/*
 * Requests urgent tasks with the given request body and routes the reply to the callback. A reply
 * with its success flag set reaches success. Otherwise onError gets the first error's message and
 * code, or the request_failed string when the error list is null or empty. Errors raised by the
 * stream go to onError with only their message.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.UrgentTaskEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.UrgentTaskInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class UrgentTaskInteractorImpl implements UrgentTaskInteractor<UrgentTaskEntity> {
    @Inject
    public UrgentTaskInteractorImpl() {
    }

    @Override
    public Subscription getUrgentTask(final RequestCallBack<UrgentTaskEntity> callBack, RequestBody requestBody) {
        // The URGENT_TASK host type selects the service instance before the shared scheduler
        // transform is applied.
        Subscription subscription = RetrofitManager.getInstance(HostType.URGENT_TASK)
                .getUrgentTask(requestBody)
                .compose(TransformUtils.<UrgentTaskEntity>defaultSchedulers())
                .subscribe(new Observer<UrgentTaskEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // getMessage can be null, and it is forwarded without a default.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(UrgentTaskEntity urgentTaskEntity) {
                        // The success flag in the body decides between the success and failure
                        // paths.
                        if (urgentTaskEntity.isSuccess()) {
                            callBack.success(urgentTaskEntity);
                        } else {
                            ArrayList<TenantError> error = urgentTaskEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                // Two errors in the reply still produce a single onError, built
                                // from the first one.
                                callBack.onError(urgentTaskEntity.getErrors().get(0).getMessage(), urgentTaskEntity.getErrors().get(0).getCode());
                            } else {
                                // Fallback for a failed reply with a null or empty error list.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // The caller unsubscribes this to stop callbacks once it no longer needs them.
        return subscription;
    }
}
