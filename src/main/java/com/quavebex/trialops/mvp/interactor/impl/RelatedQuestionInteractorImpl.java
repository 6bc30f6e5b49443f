/*
 * Requests related questions using caller-supplied parameters and reports the outcome via a
 * RequestCallBack. getRelatedQuestion calls relatedQuestion on the RetrofitManager for
 * HostType.RELATIVE_QUESTION. It composes the TransformUtils transformer and subscribes an
 * Observer that maps each QuestionListEntity to a success or error callback. It shares the
 * QuestionListEntity response type with QuestionListInteractorImpl.
 */
package com.quavebex.trialops.mvp.interactor.impl;

import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.listener.RequestCallBack;
import com.quavebex.trialops.mvp.entity.QuestionListEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;
import com.quavebex.trialops.mvp.interactor.RelatedQuestionInteractor;
import com.quavebex.trialops.repository.network.RetrofitManager;
import com.quavebex.trialops.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

public class RelatedQuestionInteractorImpl implements RelatedQuestionInteractor<QuestionListEntity> {
    @Inject
    public RelatedQuestionInteractorImpl() {
    }

    @Override
    public Subscription getRelatedQuestion(final RequestCallBack<QuestionListEntity> callBack, HashMap<String, Object> params) {
        // The params map goes straight to relatedQuestion; the keys it needs are set by that
        // endpoint method.
        return RetrofitManager.getInstance(HostType.RELATIVE_QUESTION).relatedQuestion(params)
                .compose(TransformUtils.<QuestionListEntity>defaultSchedulers())
                .subscribe(new Observer<QuestionListEntity>() {
                    // An empty onCompleted means a completed stream with no item leaves the caller
                    // without any callback.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures raised by the stream itself use the single-argument onError
                        // overload.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(QuestionListEntity questionListEntity) {
                        if (questionListEntity.isSuccess()) {
                            callBack.success(questionListEntity);
                        } else {
                            ArrayList<TenantError> errors = questionListEntity.getErrors();
                            // Checking for null and size before get(0) avoids an index error; if
                            // the server lists two errors, only the first is shown.
                            if (errors != null && errors.size() > 0) {
                                callBack.onError(errors.get(0).getMessage(), errors.get(0).getCode());
                            } else {
                                // With no error details, the caller receives the generic
                                // request_failed text from application resources.
                                callBack.onError(Application.getInstances().getString(R.string.request_failed));
                            }
                        }
                    }
                });
    }
}
