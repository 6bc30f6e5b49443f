/*
 * Loads question initialization data for a tenant and delivers it through a RequestCallBack
 * instead of a return value. getQuestionInit calls the RetrofitManager for HostType.QUESTION_INIT,
 * composes the TransformUtils transformer, then subscribes an inline Observer that sorts each
 * result into a success or error callback. The returned Subscription lets the caller cancel
 * delivery.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.QuestionInitEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.QuestionInitInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class QuestionInitInteractorImpl implements QuestionInitInteractor<QuestionInitEntity> {

    @Inject
    public QuestionInitInteractorImpl() {
    }

    @Override
    public Subscription getQuestionInit(final RequestCallBack<QuestionInitEntity> callBack,
                                        String tenantId,
                                        String id, String initType) {
        return RetrofitManager.getInstance(HostType.QUESTION_INIT).getQuestionInit(tenantId, id, initType)
                .compose(TransformUtils.<QuestionInitEntity>defaultSchedulers())
                .subscribe(new Observer<QuestionInitEntity>() {
                    // Completion does nothing, so a stream that ends without emitting triggers no
                    // callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures go to the one-argument onError with just
                        // the throwable's message.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(QuestionInitEntity questionInitEntity) {
                        if (questionInitEntity.isSuccess()) {
                            callBack.success(questionInitEntity);
                        } else {
                            ArrayList<TenantError> errors = questionInitEntity.getErrors();
                            // Only the first TenantError is reported, as message plus code; with
                            // three errors, the second and third are dropped.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // A failed body with a null or empty error list falls back to the
                                // localized request_failed string.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
