/*
 * Sends the given request body to the QUESTION_UPDATE endpoint and reports the result to the
 * callback. A reply marked successful is passed to success. A failed reply goes to onError with
 * its first error's message and code, or with the localized request_failed string when the error
 * list is null or empty. Failures in the stream itself arrive at onError as their message only.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.UpdateQuestionInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscription;

public class UpdateQuestionInteractorImpl implements UpdateQuestionInteractor<BaseErrorEntity> {
    @Inject
    public UpdateQuestionInteractorImpl() {
    }

    @Override
    public Subscription updateQuestion(final RequestCallBack<BaseErrorEntity> callBack, RequestBody requestBody) {
        // The chosen service instance depends on the host type; subscribe is what routes each
        // reply to the observer below.
        Subscription subscription = RetrofitManager.getInstance(HostType.QUESTION_UPDATE)
                .updateQuestion(requestBody)
                .compose(TransformUtils.<BaseErrorEntity>defaultSchedulers())
                .subscribe(new Observer<BaseErrorEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Exception details beyond getMessage are lost here, and the message may
                        // be null.
                        callBack.onError(throwable.getMessage());
                    }

                    @Override
                    public void onNext(BaseErrorEntity baseEntity) {
                        // A reply can arrive and still report failure, so this flag is checked
                        // first.
                        if (baseEntity.isSuccess()) {
                            callBack.success(baseEntity);
                        } else {
                            ArrayList<TenantError> error = baseEntity.getErrors();
                            if (error != null && error.size() > 0) {
                                // With errors [A, B, C], only A's message and code are sent on.
                                callBack.onError(baseEntity.getErrors().get(0).getMessage(), baseEntity.getErrors().get(0).getCode());
                            } else {
                                // Fallback text for a failed reply that names no errors.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
        // Returned so the caller can unsubscribe and stop callbacks after it is gone.
        return subscription;
    }
}
